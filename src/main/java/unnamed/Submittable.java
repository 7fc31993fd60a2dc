package unnamed;

/**
 * Host of the timezone list: given the chosen zone or told of Back, and asked for the country.
 */
public interface Submittable extends Lifecycle
{
    public void onTimezoneChosen(String zoneId);

    public void onTimezoneBack();

    public Topic getCountry();
}
