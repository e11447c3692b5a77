/*
 * Configures logging at start-up by handing the run-time and build-time log configuration, the
 * console configuration and a banner supplier to LoggingSetupRecorder.initializeLogging. deploy
 * names the build step and delegates to deploy_0. deploy_0 reads its configuration from static
 * Config fields and takes the banner supplier from the startup context, so that value comes from a
 * task that stored proxykey42 earlier. Nothing is written back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;

public class LoggingResourceProcessor$setupLoggingRuntimeInit637325110 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ConsoleRuntimeConfig consoleConfig = Config.ConsoleRuntimeConfig;
        RuntimeValue consoleConfigValue = new RuntimeValue(
                consoleConfig);
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(
                consoleConfigValue);
        LogConfig logConfig = Config.LogConfig;
        LogBuildTimeConfig logBuildTimeConfig = Config.LogBuildTimeConfig;
        // Every list passed to initializeLogging starts empty, so no extra handlers, named
        // handlers, console formatters or file formatters are added here.
        ArrayList handlers = new ArrayList();
        ArrayList namedHandlers = new ArrayList();
        ArrayList consoleFormatters = new ArrayList();
        ArrayList fileFormatters = new ArrayList();
        // The cast to RuntimeValue in the call below raises ClassCastException if this key holds a
        // value of some other type.
        Object bannerSupplier = context
                .getValue("proxykey42");
        // The launch mode is resolved by name; valueOf throws IllegalArgumentException for a name
        // that matches no LaunchMode constant.
        LaunchMode launchMode = LaunchMode
                .valueOf("NORMAL");
        recorder
                .initializeLogging(logConfig, logBuildTimeConfig, false, null, handlers, namedHandlers,
                        consoleFormatters, fileFormatters, (RuntimeValue) bannerSupplier, launchMode);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
