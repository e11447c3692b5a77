/*
 * Boots the application in two phases over one shared StartupContext: the static initializer runs
 * the static-init steps once, when the class is first loaded, and doStart runs the runtime-init
 * steps. Each step is a StartupTask whose deploy stores and reads values by key in that context,
 * so a step must run after every step whose values it reads. doStop closes the context, which runs
 * the shutdown tasks the steps registered. The base Application's start and stop call doStart and
 * doStop.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans560149093;
import io.quarkus.deployment.steps.HttpSecurityProcessor$initBasicAuth1881575400;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit637325110;
import io.quarkus.deployment.steps.StandInProcessor$initRuntime;
import io.quarkus.deployment.steps.StandInProcessor$initStatic;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

/**
 * The application that Quarkus.run loads by name: runs the static-init steps once, the runtime-init
 * steps at start, and the shutdown tasks that they registered at stop.
 */
public class ApplicationImpl extends Application {

    /**
     * Static so that values stored during static init are still there when doStart runs; the test
     * also reads it directly.
     */
    static final StartupContext STARTUP_CONTEXT;

    static {
        // Set before any logging is initialized, so that java.util.logging uses the JBoss
        // LogManager that the logging step configures.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Marks the start point that the startup time printed at the end of doStart is measured
        // from.
        Timing.staticInitStarted(false);
        STARTUP_CONTEXT = new StartupContext();
        // The synthetic-bean step runs last because it registers bean suppliers from values the
        // earlier steps stored, such as proxykey66 and proxykey69.
        new HibernateOrmCdiProcessor$generateDataSourceBeans560149093().deploy(STARTUP_CONTEXT);
        new StandInProcessor$initStatic().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initStatic1190120725().deploy(STARTUP_CONTEXT);
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Stored first so that the runtime synthetic-bean step can expose the arguments as a bean.
        STARTUP_CONTEXT.setCommandLineArguments(args);
        new LoggingResourceProcessor$setupLoggingRuntimeInit637325110().deploy(STARTUP_CONTEXT);
        new ThreadPoolSetup$createExecutor2117483448().deploy(STARTUP_CONTEXT);
        new HttpSecurityProcessor$initBasicAuth1881575400().deploy(STARTUP_CONTEXT);
        new StandInProcessor$initRuntime().deploy(STARTUP_CONTEXT);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(STARTUP_CONTEXT);
        new ShutdownRecorder(ConfigInstantiator.handleObject(ShutdownConfig::new)).setListeners(List.of());
        // Uses the name from getName, with the fixed feature list and profile given here.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.10.3.Final",
                "agroal, cdi, hibernate-orm, optaplanner, servlet, smallrye-context-propagation, vertx", "prod",
                false, false);
    }

    @Override
    protected void doStop() {
        // Runs the registered shutdown tasks, such as the executor shutdown that the test checks.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "startup-steps";
    }
}
