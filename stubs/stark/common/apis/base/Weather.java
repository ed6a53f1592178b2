// Stand-in for the maker's framework stark.common (no registry serves it): the weather handed to the
// app's weather callbacks, filled from StkWeather by a JSON round trip (same field names).
package stark.common.apis.base;

public class Weather {
    public String city;
}
