package com.st.stm32cube.common.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for the IDE's logger plug-in.
 */
public class MCULoggerPlugin {

	public static void logException(String pluginId, Exception e) {
		Logger.getLogger(pluginId).log(Level.SEVERE, e.getMessage(), e);
	}
}
