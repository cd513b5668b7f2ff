package com.st.stm32cube.ide.mcu.externaltools.internal.ninja;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;

public class MCUNinjaActivator extends Plugin {

	public static final String PLUGIN_ID = "com.st.stm32cube.ide.mcu.externaltools.ninja";
	
	// The shared instance
	private static MCUNinjaActivator plugin;

	// The bundle context
	private static BundleContext context;
	
	/**
	 * Return activator bundle context.
	 * 
	 * @return the bundle context
	 */
	static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext bundleContext) throws Exception {
		MCUNinjaActivator.context = bundleContext;
		MCUNinjaActivator.plugin=this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// Clearing both statics lets getUniqueIdentifier fall back to PLUGIN_ID and drops the
		// stale context.
		MCUNinjaActivator.context = null;
		MCUNinjaActivator.plugin=null;
	}

	/**
	 * Return the plugin Id
	 * @return the bundle symbolic name, or the default plugin Id when not started
	 */
	public static String getUniqueIdentifier() {
		// Before start and after stop the shared instance is null, so the constant ID stands in.
		// This keeps logging from the resolver working at any time.
		if (getDefault() == null) {
			return PLUGIN_ID;
		}
		return getDefault().getBundle().getSymbolicName();
	}
	
	/**
	 * Return shared plugin Instance
	 * @return the shared plugin instance
	 */
	private static MCUNinjaActivator getDefault() {
		return plugin;
	}
}
