// Stand-in for the maker's framework stark.common (no registry serves it): the weather answer of the
// framework's service, carried over to Weather by a JSON round trip.
package stark.common.bean;

public class StkWeather {
    public String city;
}
