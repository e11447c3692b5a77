/*
 * Describes, for six entity classes, which ready-made proxy class Hibernate should use. It then
 * builds a HibernateOrmRecorder over that description and stores two of its suppliers in the
 * startup context. deploy names the build step and calls deploy_0. deploy_0 fills a HashMap from
 * entity class name to ProxyClassDetailsHolder, wraps the map in PreGeneratedProxies, and
 * publishes the suppliers under proxykey66 and proxykey69. SyntheticBeansProcessor$initStatic
 * reads those two keys, so they have to be stored before that step runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.TreeSet;

/**
 * Registers the pre-generated Hibernate proxy classes and publishes the session factory
 * and session suppliers of the default persistence unit.
 */
public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        // The step name is recorded before any work, so it is already set while deploy_0 runs.
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        // $quarkus$createArray yields a zero-length array, so deploy_0 receives no parameters.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Receives the entity-to-proxy map only after every entry below has been added.
        PreGeneratedProxies proxyDef = new PreGeneratedProxies();
        // Keys are fully qualified entity class names and values are the matching holders; a
        // second put with the same class name would replace the earlier holder, so each name
        // appears once.
        HashMap proxiesByEntity = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder distanceEntityDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet keeps interface names sorted and drops duplicates; every holder here gets its
        // own set holding the single name HibernateProxy.
        TreeSet distanceEntityInterfaces = new TreeSet();
        distanceEntityInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        distanceEntityDef.setProxyInterfaces(distanceEntityInterfaces);
        // The proxy class name is stored only as a string; this method neither loads that class
        // nor checks that it exists.
        distanceEntityDef.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity$HibernateProxy$BAX8HVSf");
        proxiesByEntity
                .put("org.optaweb.vehiclerouting.plugin.persistence.DistanceEntity", distanceEntityDef);
        PreGeneratedProxies.ProxyClassDetailsHolder locationEntityDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet locationEntityInterfaces = new TreeSet();
        locationEntityInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        locationEntityDef.setProxyInterfaces(locationEntityInterfaces);
        locationEntityDef.setClassName("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity$HibernateProxy$KyWjbTTn");
        proxiesByEntity
                .put("org.optaweb.vehiclerouting.plugin.persistence.LocationEntity", locationEntityDef);
        PreGeneratedProxies.ProxyClassDetailsHolder vehicleEntityDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet vehicleEntityInterfaces = new TreeSet();
        vehicleEntityInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        vehicleEntityDef.setProxyInterfaces(vehicleEntityInterfaces);
        vehicleEntityDef.setClassName("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity$HibernateProxy$jLXhudnU");
        proxiesByEntity
                .put("org.optaweb.vehiclerouting.plugin.persistence.VehicleEntity", vehicleEntityDef);
        PreGeneratedProxies.ProxyClassDetailsHolder distanceKeyDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet distanceKeyInterfaces = new TreeSet();
        distanceKeyInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        distanceKeyDef.setProxyInterfaces(distanceKeyInterfaces);
        distanceKeyDef.setClassName("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey$HibernateProxy$l2OFVmvr");
        proxiesByEntity
                .put("org.optaweb.vehiclerouting.plugin.persistence.DistanceKey", distanceKeyDef);
        // The two Panache base types are registered the same way as the entities, with the same
        // single interface.
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityBaseInterfaces = new TreeSet();
        panacheEntityBaseInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseDef.setProxyInterfaces(panacheEntityBaseInterfaces);
        panacheEntityBaseDef.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$X3ePn87L");
        proxiesByEntity
                .put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseDef);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityDef = new PreGeneratedProxies.ProxyClassDetailsHolder();
        TreeSet panacheEntityInterfaces = new TreeSet();
        panacheEntityInterfaces
                .add("org.hibernate.proxy.HibernateProxy");
        panacheEntityDef.setProxyInterfaces(panacheEntityInterfaces);
        panacheEntityDef.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$QyZCpK2b");
        proxiesByEntity
                .put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityDef);
        // The map is set only after all six puts, so the recorder is never built over a partial
        // map.
        proxyDef.setProxies(proxiesByEntity);
        // Both suppliers below come from this recorder, which already holds the complete proxy
        // description.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(
                proxyDef);
        // The value under proxykey66 is read back as the org.hibernate.SessionFactory bean
        // supplier by SyntheticBeansProcessor$initStatic.
        context.putValue("proxykey66",
                recorder.sessionFactorySupplier("<default>"));
        // Built for the same persistence unit; the value under proxykey69 becomes the
        // org.hibernate.Session bean supplier in the static synthetic-bean step.
        context.putValue("proxykey69", recorder
                .sessionSupplier("<default>"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
