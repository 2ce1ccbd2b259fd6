package net.selsanix.nowerg;

import com.sk89q.worldedit.extent.logging.AbstractLoggingExtent;

public class ClassInjector {

    public static void injectAll() {
        try {
            // Calling forceClassLoad makes the JVM resolve this class; if the loaded class lacks
            // the method, NoSuchMethodError is thrown and caught below.
            System.out.println("[NoWorldEditRegions] Class " + AbstractLoggingExtent.forceClassLoad().getCanonicalName() + " injected!");
        } catch (NoSuchMethodError err) {
            System.err.println("*****************************");
            System.err.println("* Failed to inject classes! *");
            System.err.println("*****************************");
            System.out.println("Some features of NoWorldEditRegions may not work!");
        }
    }
}
