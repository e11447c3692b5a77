/*
 * Stand-in for the application's other runtime-init build steps, which this project does not hold.
 * It stores only the values that SyntheticBeansProcessor.initRuntime reads and that no step here
 * stores, each made by the real recorder of the served extension jar. It runs after
 * ThreadPoolSetup.createExecutor and hands on the executor stored as "proxykey40".
 */
package io.quarkus.deployment.steps;

import io.agroal.api.AgroalDataSource;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

public class StandInProcessor$initRuntime implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StandInProcessor.initRuntime");
        ExecutorService executor = (ExecutorService) context.getValue("proxykey40");
        VertxCoreRecorder vertxCoreRecorder = new VertxCoreRecorder();
        Supplier<Vertx> vertx = vertxCoreRecorder.configureVertx(ConfigInstantiator.handleObject(VertxConfiguration::new),
                LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), List.of(),
                executor);
        context.putValue("proxykey44", vertx);
        context.putValue("proxykey48", vertxCoreRecorder.mainSupplier());
        context.putValue("proxykey49", vertxCoreRecorder.bossSupplier());
        context.putValue("proxykey46", new SmallRyeContextPropagationRecorder().initializeManagedExecutor(executor));
        DataSourcesRuntimeConfig dataSourcesConfig = ConfigInstantiator.handleObject(DataSourcesRuntimeConfig::new);
        // The recorder looks the data source up in the bean container at once, so the call waits for get().
        context.putValue("proxykey27", (Supplier<AgroalDataSource>) () -> new AgroalRecorder()
                .agroalDataSourceSupplier("<default>", dataSourcesConfig).get());
        VertxHttpRecorder vertxHttpRecorder = new VertxHttpRecorder(Config.HttpBuildTimeConfig,
                new RuntimeValue<>(Config.HttpConfiguration_2));
        RuntimeValue<Router> router = vertxHttpRecorder.initializeRouter(vertx);
        context.putValue("proxykey55", router);
        context.putValue("proxykey56", vertxHttpRecorder.createMutinyRouter(router));
    }
}
