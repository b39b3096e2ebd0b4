package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pridator.module.carchattingprovider.CarsChattingProvider;
import com.pridator.service.MogoServiceApis;
import com.pridator.service.network.MogoNetwork;

import java.util.Map;

/**
 * Provider table of the platform stand-ins in stubs/, in the form that ARouter generates.
 */
public class ARouter$$Providers$$stubs implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pridator.service.IMogoServiceApis", RouteMeta.build(RouteType.PROVIDER, MogoServiceApis.class, "/mogoservice/apis", "mogoservice", null, -1, Integer.MIN_VALUE));
    providers.put("com.pridator.service.network.IMogoNetwork", RouteMeta.build(RouteType.PROVIDER, MogoNetwork.class, "/networkservices/api", "networkservices", null, -1, Integer.MIN_VALUE));
    providers.put("com.pridator.module.carchattingprovider.ICarsChattingProvider", RouteMeta.build(RouteType.PROVIDER, CarsChattingProvider.class, "/callchat/provider", "callchat", null, -1, Integer.MIN_VALUE));
  }
}
