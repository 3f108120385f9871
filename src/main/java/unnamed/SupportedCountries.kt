package unnamed

import com.valvavan.rennenia.network.models.applicationApi.CountryInformation

/**
 * Countries offered when the server lists none; the first is the default. Coordinates are each
 * country's fallback location (see LocationHolder).
 */
val supportedCountries: List<CountryInformation> = listOf(
    CountryInformation("Colombia", "", "4.676777", "-74.056748", "CO", "CO"),
    CountryInformation("Argentina", "", "-34.589591", "-58.439876", "AR", "AR"),
    CountryInformation("Brasil", "", "-23.533773", "-46.62529", "BR", "BR"),
    CountryInformation("Chile", "", "-30.0", "-71.0", "CL", "CL"),
    CountryInformation("Costa Rica", "", "9.943965", "-84.15341", "CR", "CR"),
    CountryInformation("Ecuador", "", "-2.2572147", "-79.8923887", "EC", "EC"),
    CountryInformation("México", "", "23.63", "-102.55", "MX", "MX"),
    CountryInformation("Perú", "", "-12.0552493", "-77.0627323", "PE", "PE"),
    CountryInformation("Uruguay", "", "-33.0", "-56.0", "UY", "UY")
)
