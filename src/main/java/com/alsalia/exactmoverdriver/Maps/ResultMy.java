package com.alsalia.exactmoverdriver.Maps;

import java.util.List;

/**
 * The directions answer as Gson fills it; routes is null when the answer has none.
 */
public class ResultMy {
    private List<RouteMy> routes;

    public List<RouteMy> getRoutes() {
        return routes;
    }
}
