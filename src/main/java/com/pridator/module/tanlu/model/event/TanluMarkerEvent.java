/*
 * Wraps one MarkerExploreWay reference as an event payload, stored as passed with no checks.
 */
package com.pridator.module.tanlu.model.event;

import com.pridator.module.common.entity.MarkerExploreWay;

public class TanluMarkerEvent {

    public MarkerExploreWay markerExploreWay;

    public TanluMarkerEvent(MarkerExploreWay markerExploreWay) {

        this.markerExploreWay = markerExploreWay;

    }

}
