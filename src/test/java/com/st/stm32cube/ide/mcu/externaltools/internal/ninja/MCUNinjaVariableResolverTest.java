/*
 * Resolves ${cubeide_NINJA_path} through EquinoxLauncher while pointing the ninja search at
 * temporary folders via the ninja.path system property, which is read again on each substitution
 * even though the framework is shared.
 */
package com.st.stm32cube.ide.mcu.externaltools.internal.ninja;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Resolves ${cubeide_NINJA_path} in Equinox, as the IDE does.
 */
public class MCUNinjaVariableResolverTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final Logger logger = Logger.getLogger(MCUNinjaActivator.PLUGIN_ID);

	@Test
	public void resolvesToTheFirstFolderWithAnExecutableNinja() throws Exception {
		File ninja = new File(folder.newFolder(), "ninja");
		ninja.createNewFile();
		ninja.setExecutable(true);
		// The root comes first but holds only a subfolder, not a ninja file, so the second entry
		// is the expected answer.
		System.setProperty("ninja.path", folder.getRoot() + File.pathSeparator + ninja.getParent());
		assertEquals("-P" + ninja.getParent() + "/bin", EquinoxLauncher.substitute("-P${cubeide_NINJA_path}/bin"));
	}

	@Test
	public void logsAndResolvesToNothingWithoutNinja() throws Exception {
		Throwable[] thrown = new Throwable[1];
		// Keeps the throwable of each record on the plug-in's logger and returns false so nothing
		// is printed.
		logger.setFilter(record -> {
			thrown[0] = record.getThrown();
			return false;
		});
		System.setProperty("ninja.path", folder.getRoot().getPath());
		// A missing ninja yields an empty string rather than an exception.
		assertEquals("", EquinoxLauncher.substitute("${cubeide_NINJA_path}"));
		assertEquals(IOException.class, thrown[0].getClass());
	}
}
