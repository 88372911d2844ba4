/*
 * Retrofit description of one GET directions request whose five parameters become query string
 * entries, emitting the parsed ResultMy once through an RxJava Single.
 */
package com.alsalia.exactmoverdriver.Maps;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface API {
    @GET("maps/api/directions/json")
    Single<ResultMy> getDirection(@Query("mode") String mode,
                                  @Query("transit_routing_preference") String routingPreferance,
                                  @Query("origin") String origin,
                                  @Query("destination") String destination, @Query("key") String keys);
}
