package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pridator.module.carchattingprovider.CarsChattingProvider;

import java.util.Map;

/**
 * Route table of the stand-in for the car chat service, in the form that ARouter generates.
 */
public class ARouter$$Group$$callchat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/callchat/provider", RouteMeta.build(RouteType.PROVIDER, CarsChattingProvider.class, "/callchat/provider", "callchat", null, -1, Integer.MIN_VALUE));
  }
}
