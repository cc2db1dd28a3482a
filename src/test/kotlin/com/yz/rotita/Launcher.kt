package com.yz.rotita

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/** The start command's entry point (`mvn -q test-compile exec:java`): runs [AppLauncher] and exits. */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(AppLauncher::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Robolectric leaves non-daemon threads behind, so the process ends here.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
