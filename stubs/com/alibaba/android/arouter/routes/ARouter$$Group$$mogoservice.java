package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridator.service.MogoServiceApis;

import java.util.Map;

/**
 * Route table of the stand-in for the launcher's service directory, in the form that ARouter generates.
 */
public class ARouter$$Group$$mogoservice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mogoservice/apis", RouteMeta.build(RouteType.PROVIDER, MogoServiceApis.class, "/mogoservice/apis", "mogoservice", null, -1, Integer.MIN_VALUE));
  }
}
