/*
 * Resolves the Ninja path dynamic variable by asking the external tools plug-in for its location,
 * logging any failure under this bundle's identifier and returning null instead.
 */
package com.st.stm32cube.ide.mcu.externaltools.internal.ninja;

import com.st.stm32cube.common.logger.MCULoggerPlugin;
import com.st.stm32cube.ide.mcu.externaltools.MCUExternalToolsPlugin;

import java.io.IOException;
import java.net.URISyntaxException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IDynamicVariable;
import org.eclipse.core.variables.IDynamicVariableResolver;

/**
 * class implementing the dynamic variable resolver
 * In order to resolve the variables defined in
 * the plugin.xml
 */
public class MCUNinjaVariableResolver implements IDynamicVariableResolver {

	@Override
	public String resolveValue(IDynamicVariable variable, String argument) throws CoreException {
		
		// Only this one variable name is handled; any other name falls through to null.
		if (variable.getName().equals(IMCUNinjaConstants.VAR_MCU_NINJA)) {
			try {
				return MCUExternalToolsPlugin.getNinjaLocation();
			} catch (IllegalArgumentException | InterruptedException | URISyntaxException | IOException e) {
				// Catching InterruptedException clears the thread's interrupt flag, so it is set
				// again for code further up the stack.
				if (e instanceof InterruptedException) {
					Thread.currentThread().interrupt();
				}
				MCULoggerPlugin.logException(MCUNinjaActivator.getUniqueIdentifier(), e);
				return null;
			}
		}
		//unresolved variable 
		return null;
	}

}
