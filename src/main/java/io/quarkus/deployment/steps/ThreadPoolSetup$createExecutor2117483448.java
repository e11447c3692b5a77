/*
 * Creates the run-time executor through ExecutorRecorder.setupRunTime, configured by the static
 * thread-pool configuration, and stores the result in the startup context under proxykey40. The
 * shutdown context, the thread factory under proxykey15 and the context handler under proxykey34
 * are all read from the startup context, so they come from tasks that stored them earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        ExecutorRecorder recorder = new ExecutorRecorder(
                threadPoolConfig);
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode launchMode = LaunchMode
                .valueOf("NORMAL");
        // Both values are cast in the call below, to ThreadFactory and ContextHandler, so a value
        // of another type under either key raises ClassCastException.
        Object threadFactory = context.getValue("proxykey15");
        Object contextHandler = context.getValue("proxykey34");
        context.putValue("proxykey40",
                recorder
                        .setupRunTime(((ShutdownContext) shutdownContext), launchMode,
                                ((ThreadFactory) threadFactory),
                                ((ContextHandler) contextHandler)));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
