package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridator.service.network.MogoNetwork;

import java.util.Map;

/**
 * Route table of the stand-in for the launcher's network service, in the form that ARouter generates.
 */
public class ARouter$$Group$$networkservices implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/networkservices/api", RouteMeta.build(RouteType.PROVIDER, MogoNetwork.class, "/networkservices/api", "networkservices", null, -1, Integer.MIN_VALUE));
  }
}
