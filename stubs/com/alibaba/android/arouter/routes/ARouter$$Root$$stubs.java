package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root route table of the platform stand-ins in stubs/, in the form that ARouter generates.
 */
public class ARouter$$Root$$stubs implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("mogoservice", ARouter$$Group$$mogoservice.class);
    routes.put("networkservices", ARouter$$Group$$networkservices.class);
    routes.put("callchat", ARouter$$Group$$callchat.class);
  }
}
