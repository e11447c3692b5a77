/*
 * Stand-in for the application's other static-init build steps, which this project does not hold.
 * It stores only the values that SyntheticBeansProcessor.initStatic reads and that no step here
 * stores, each made by the real recorder of the served extension jar.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.Map;
import java.util.Set;

import org.eclipse.microprofile.config.ConfigProvider;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;
import org.optaplanner.quarkus.OptaPlannerRecorder;

public class StandInProcessor$initStatic implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StandInProcessor.initStatic");
        OptaPlannerRecorder optaPlannerRecorder = new OptaPlannerRecorder();
        context.putValue("proxykey82", optaPlannerRecorder.solverConfigSupplier(new SolverConfig(), Map.of(), Map.of()));
        context.putValue("proxykey83", optaPlannerRecorder.solverManagerConfig(new SolverManagerConfig()));
        context.putValue("proxykey61",
                new UndertowDeploymentRecorder(new RuntimeValue<>(Config.HttpConfiguration_2)).servletContextSupplier());
        context.putValue("proxykey64", new HibernateOrmRecorder(new PreGeneratedProxies())
                .jpaConfigSupportSupplier(new JPAConfigSupport(Set.of("<default>"))));
        String dbKind = ConfigProvider.getConfig().getOptionalValue("quarkus.datasource.db-kind", String.class).orElse(null);
        String driver = ConfigProvider.getConfig().getOptionalValue("quarkus.datasource.jdbc.driver", String.class)
                .orElse(null);
        context.putValue("proxykey36", new AgroalRecorder().dataSourceSupportSupplier(new DataSourceSupport(false, false,
                Map.of("<default>", new DataSourceSupport.Entry("<default>", dbKind, driver, true)))));
    }
}
