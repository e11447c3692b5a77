/*
 * Registers the static-init synthetic CDI beans by gathering seven suppliers from the startup
 * context into a map and passing it to ArcRecorder.initStaticSupplierBeans in one call. The
 * SessionFactory and Session entries come from proxykey66 and proxykey69, which
 * HibernateOrmCdiProcessor$generateDataSourceBeans stores, so that task has to run first. The
 * other entries likewise come from whichever tasks stored proxykey36, proxykey61, proxykey64,
 * proxykey82 and proxykey83.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        // Keys name the bean type with dots replaced by underscores, plus a suffix; the
        // SessionFactory and Session keys share one suffix, which differs from the suffix on the
        // other five.
        HashMap suppliers = new HashMap();
        Object solverManagerConfig = context.getValue("proxykey83");
        ((Map) suppliers).put(
                "org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                solverManagerConfig);
        Object servletContext = context.getValue("proxykey61");
        ((Map) suppliers).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", servletContext);
        Object solverConfig = context.getValue("proxykey82");
        ((Map) suppliers).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c",
                solverConfig);
        Object sessionFactory = context.getValue("proxykey66");
        ((Map) suppliers).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", sessionFactory);
        Object jpaConfigSupport = context.getValue("proxykey64");
        ((Map) suppliers).put(
                "io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                jpaConfigSupport);
        Object session = context.getValue("proxykey69");
        ((Map) suppliers).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", session);
        Object dataSourceSupport = context.getValue("proxykey36");
        ((Map) suppliers).put(
                "io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                dataSourceSupport);
        // The map is passed through the raw Map type, so its Object values reach the recorder with
        // no cast here.
        recorder
                .initStaticSupplierBeans(((Map) suppliers));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
