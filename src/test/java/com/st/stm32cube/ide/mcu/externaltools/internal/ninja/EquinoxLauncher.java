/*
 * Starts an Equinox OSGi framework once, installs each class-path entry except the Equinox jar as
 * a reference bundle, and resolves variable expressions with the string variable manager of
 * org.eclipse.core.variables. That manager is reached by reflection because its class is loaded by
 * the bundle's class loader, not the caller's. The framework and the found bundle stay in a static
 * field, so later calls reuse them.
 */
package com.st.stm32cube.ide.mcu.externaltools.internal.ninja;

import java.io.File;
import java.util.Map;

import org.eclipse.osgi.launch.EquinoxFactory;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/**
 * Starts Equinox with the class path installed as bundles, and substitutes strings there.
 */
public class EquinoxLauncher {

	private static Bundle variables;

	public static String substitute(String text) throws Exception {
		if (variables == null) {
			// Storage is wiped on first init, and the extra system packages let bundles import
			// these two packages from the launching class path.
			Framework framework = new EquinoxFactory().newFramework(Map.of(
					"org.osgi.framework.storage", "target/osgi",
					"org.osgi.framework.storage.clean", "onFirstInit",
					"org.osgi.framework.system.packages.extra", "com.st.stm32cube.common.logger,com.st.stm32cube.ide.mcu.externaltools"));
			framework.start();
			for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
				// The Equinox jar already runs as the system bundle, so it is not installed again.
				if (!entry.contains("org.eclipse.osgi-")) {
					framework.getBundleContext().installBundle("reference:" + new File(entry).toURI());
				}
			}
			for (Bundle bundle : framework.getBundleContext().getBundles()) {
				// Bundles with a lazy activation policy start only when a class is first loaded
				// from them.
				bundle.start(Bundle.START_ACTIVATION_POLICY);
				if ("org.eclipse.core.variables".equals(bundle.getSymbolicName())) {
					variables = bundle;
				}
			}
		}
		Class<?> plugin = variables.loadClass("org.eclipse.core.variables.VariablesPlugin");
		Object manager = plugin.getMethod("getStringVariableManager").invoke(plugin.getMethod("getDefault").invoke(null));
		return (String) manager.getClass().getMethod("performStringSubstitution", String.class).invoke(manager, text);
	}

	public static void main(String[] args) throws Exception {
		System.out.println(substitute(args[0]));
		// The framework is never stopped, so the JVM is ended explicitly.
		System.exit(0);
	}
}
