/*
 * Holds one trip offer and turns raw server values into display strings as they are set. The
 * address setters derive a city from the second comma-separated part. The stop setter builds Stop
 * objects from a JSON array the same way. Cost and ETA are stored already formatted as text. The
 * six-argument constructor fills the core fields plus default currency and country codes, which
 * setCurrency and setCountry replace only with non-empty values.
 */
package com.lantevex.melrivo_driver.socket;

import com.lantevex.melrivo_driver.tripnotification.Stop;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

public class Trip {
    /**
     * Public and set directly by callers; it forms the ack body and the status URL path.
     */
    public String Id;

    private String Status;
    private String RequestedAt;
    private String UpdatedAt;
    private String RiderName;
    private String RiderFirstName;
    private String RiderLastName;
    private String epayMethod;
    private String service;
    private Double RiderRating;
    /**
     * Cost and Eta hold display text. The numeric setters format it, and the String setters store
     * the value as given.
     */
    private String Cost;
    private String Eta;
    private String PickupAddress;
    private String PickupCity;
    private String DestinationAddress;
    private String DestinationCity;
    private String PickupLocation;
    private String Currency;
    private String Country;
    private Integer WaitingTime;
    private ArrayList<Stop> stops;

    /**
     * Keys read from each stops_data element in setStops.
     */
    private final String DESTINATION = "destination";
    private final String FORMATTED_ADDRESS = "formatted_address";
    /**
     * Leaves every field null, including Currency, so getShortCurrency needs a non-empty
     * setCurrency call first.
     */
    public Trip() {
    }

    public Trip(String Id, String RequestedAt, String UpdatedAt, String Status, String Name, Double Rating)
    {
        this.Id = Id;
        this.RequestedAt = RequestedAt;
        this.UpdatedAt = UpdatedAt;
        this.Status = Status;
        this.RiderName = Name;
        this.RiderRating = Rating;
        // Defaults that setCurrency and setCountry keep when the payload gives no value.
        this.Currency = "DZD";
        this.Country = "DZA";
    }

    public String getService() {
        return this.service;
    }
    public void setService(String newService) {
        this.service = newService;
    }

    public String getEpayMethod() {
        return this.epayMethod;
    }
    public void setEpayMethod(String method) {
        // Null, empty, the literal text "null" and "CASH" all store "CASH". Anything else is kept,
        // so "CARD" stays "CARD".
        if (method != null && !method.isEmpty() && !method.equals("null") && !method.equals("CASH"))
            this.epayMethod = method;
        else this.epayMethod = "CASH";
    }

    public String getStatus() {
        return this.Status;
    }
    public void setStatus(String newStatus) {
        this.Status = newStatus;
    }

    public String getRequestedAt() {
        return this.RequestedAt;
    }
    public void setRequestedAt(String newCreatedAt) {
        this.RequestedAt = newCreatedAt;
    }

    public String getUpdatedAt() {
        return this.UpdatedAt;
    }
    public void setUpdatedAt(String newUpdatedAt) {
        this.UpdatedAt = newUpdatedAt;
    }

    public String getRiderName() {
        return this.RiderName;
    }
    public void setRiderName(String newRiderName) {
        this.RiderName = newRiderName;
    }

    public String getRiderFirstName() {
        return this.RiderFirstName;
    }
    public void setRiderFirstName(String newRiderFirstName) {
        this.RiderFirstName = newRiderFirstName;
    }

    public String getRiderLastName() {
        return this.RiderLastName;
    }
    public void setRiderLastName(String newRiderLastName) {
        this.RiderLastName = newRiderLastName;
    }

    public Double getRiderRating() {
        return this.RiderRating;
    }
    public void setRiderRating(Double newRiderRating) {
        this.RiderRating = newRiderRating;
    }

    public String getCost() {
        return this.Cost;
    }


    public void setCost(Double newCost) {
        if(newCost == null)
            return;
        // Whole amounts lose the ".0" suffix: 300.0 becomes "300", while 300.5 stays "300.5". A
        // null leaves the previous cost unchanged.
        this.Cost =   Double.toString(newCost);
        if(this.Cost.endsWith(".0"))
            this.Cost = this.Cost.replace(".0","");
    }
    public void setCost(String newCost) {
        this.Cost = newCost;
    }

    public String getEta() {
        return this.Eta;
    }
    public void setEta(int newEta) {
        if(newEta >= 0)
        {
            // newEta/60 is integer division, so 150 gives 2 and 59 gives 0. Negative values leave
            // Eta unchanged.
            int MIN = Math.round(newEta/60);
            this.Eta = String.format(Locale.ENGLISH, "%d", MIN);
        }

    }

    public void setEta(String newEta) {
        this.Eta = newEta;
    }

    public String getPickupAddress() { return this.PickupAddress; }
    public void setPickupAddress(String newPickupAddress) {
        this.PickupAddress = newPickupAddress;
        try {
            // The city is the second comma-separated part, trimmed, so "12 Main St, Springfield,
            // Region" gives "Springfield". An address with no comma, or a null address, throws
            // into the catch, which uses the whole address (or null).
            this.PickupCity = newPickupAddress.split(",")[1];
            this.PickupCity = this.PickupCity.trim();

            // A blank second part, as in "A, ,B", also falls back to the whole address.
            if (this.PickupCity.isEmpty())
                this.PickupCity = newPickupAddress;
        } catch (Exception e) {
            e.printStackTrace();
            this.PickupCity = newPickupAddress;
        }
    }



    public String getPickupCity() {
        return this.PickupCity;
    }
    public void setPickupCity(String pCity) {
        this.PickupCity = pCity;
    }


    public String getDestinationAddress() {
        return this.DestinationAddress;
    }
    public void setDestinationAddress(String newDestinationAddress) {
        this.DestinationAddress = newDestinationAddress;
        try {
            // Same rule as the pickup city: the second comma-separated part trimmed, or else the
            // whole address.
            this.DestinationCity = newDestinationAddress.split(",")[1];
            this.DestinationCity = this.DestinationCity.trim();

            if (this.DestinationCity.isEmpty())
                this.DestinationCity = newDestinationAddress;
        } catch (Exception e) {
            e.printStackTrace();
            this.DestinationCity = newDestinationAddress;
        }
    }

    public String getDestinationCity() {
        return this.DestinationCity;
    }
    public void setDestinationCity(String destinationCity) {
        this.DestinationCity = destinationCity;
    }

    public String getPickupLocation() {
        return this.PickupLocation;
    }
    public void setPickupLocation(String newPickupLocation) {
        this.PickupLocation = newPickupLocation;
    }

    /**
     * Currency must be non-null, since a switch on a null String throws NullPointerException.
     * Unknown codes get the same symbol as the default code.
     */
    public String getShortCurrency() {
        switch (this.Currency) {
            case "DZD":
                return "DA";
            case "MAD":
                return "MAD";
            case "EUR":
                return "\u20AC";
            case "TND":
                return "DT";
            default:
                return "DA";
        }
    }

    public String getCurrency() {
        return this.Currency;
    }
    public void setCurrency(String newCurrency) {
        if (newCurrency != null && !newCurrency.isEmpty())
            this.Currency = newCurrency;
    }


    public String getCountry() {
        return this.Country;
    }
    public void setCountry(String newCountry) {
        if (newCountry != null && !newCountry.isEmpty())
            this.Country = newCountry;
    }

    public ArrayList<Stop> getStops() {
        return this.stops;
    }
    public void setStops(JSONArray json_stops) {
        this.stops = new ArrayList<Stop>();

        // Reads indices 0 through length-2, so the last element never becomes a stop. An array of
        // 3 gives at most 2 stops, and an array of 0 or 1 gives none.
        for (int i = 0;i<json_stops.length() - 1;i++) {
            Stop stop = new Stop();
            try {
                // An element without destination.formatted_address throws JSONException and is
                // skipped, and the loop moves on to the next.
                stop.setAddress(json_stops.getJSONObject(i).getJSONObject(DESTINATION).getString(FORMATTED_ADDRESS));
                try {
                // Uses the address-setter rule: the second comma part trimmed, or the whole
                // address when that part is missing or blank.
                stop.setCity(stop.getAddress().split(",")[1].trim());

                if (stop.getCity().isEmpty())
                    stop.setCity(stop.getAddress());
                } catch (Exception e) {
                    e.printStackTrace();
                    stop.setCity(stop.getAddress());
                }
                this.stops.add(stop);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setStops(ArrayList<Stop> stops) {
        this.stops = stops;
    }
    /**
     * WaitingTime is an Integer unboxed here, so calling this before setWaitingTime throws
     * NullPointerException.
     */
    public int getWaitingTime() {
        return WaitingTime;
    }

    public void setWaitingTime(int waitingTime) {
        WaitingTime = waitingTime;
    }
}
