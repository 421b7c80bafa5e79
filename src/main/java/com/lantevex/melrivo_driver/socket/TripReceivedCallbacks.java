/*
 * Receives each trip the socket service parses from an assignment event.
 */
package com.lantevex.melrivo_driver.socket;

public interface TripReceivedCallbacks {
    void tripReceived(Trip trip);
}
