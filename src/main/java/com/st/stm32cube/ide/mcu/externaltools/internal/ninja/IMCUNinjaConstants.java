package com.st.stm32cube.ide.mcu.externaltools.internal.ninja;

/**
 * Constant definitions for plug-in com.st.stm32cube.ide.mcu.externaltools.ninja
 */
public interface IMCUNinjaConstants {
	 // MCU Ninja variable identifier
	String VAR_MCU_NINJA = "cubeide_NINJA_path"; //$NON-NLS-1$
	
	// MCU Ninja CLI  identifier
	String MCU_NINJA_IDENTIFIER = MCUNinjaActivator.PLUGIN_ID+".EXECUTABLE";//$NON-NLS-1$
}
