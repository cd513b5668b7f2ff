package com.st.stm32cube.ide.mcu.externaltools;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

/**
 * Stand-in for the IDE's external tools plug-in.
 */
public class MCUExternalToolsPlugin {

	public static String getNinjaLocation() throws InterruptedException, URISyntaxException, IOException {
		String path = System.getProperty("ninja.path", System.getenv("PATH"));
		for (String dir : path.split(File.pathSeparator)) {
			File ninja = new File(dir, "ninja");
			if (ninja.isFile() && ninja.canExecute()) {
				return dir;
			}
		}
		throw new IOException("ninja not found in " + path);
	}
}
