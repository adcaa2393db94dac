/*
 * Declares a Retrofit call that posts a credit card token request to a URL chosen per call. Also
 * declares a top-level function that turns a five-digit ZIP string into a US postal abbreviation.
 * That function parses the string and walks an ordered chain of numeric ranges, returning at the
 * first match. Where ranges overlap, their order in the chain decides the result.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.CreditCardToken
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface IProductExternalAPIService {
    @POST
    suspend fun getCreditCardToken(
        @Url url: String,
        @Header("x-avant-authorization") authToken: String,
        @Body body: CreditCardTokenRequestBody
    ): Response<CreditCardToken>
}

// ZIP Hack
// Calculates state based on zip code input as a String
fun getState(zipString: String): String {

    // Only input of exactly five characters is considered, and anything else returns an empty
    // string. Numeric input that matches no range returns "none", so callers can tell the two
    // cases apart.
    if (zipString.length != 5) {
        return ""
    }
    // Leading zeros vanish on parsing, so "02134" becomes 2134. A parse failure yields -1, which
    // the next check turns into an empty string.
    val zip = try {
        zipString.toInt()
    } catch (e: Throwable) {
        -1
    }
    // Also catches five-character negative input such as "-1234", which parses without error.
    if (zip < 0) {
        return ""
    } else if (zip >= 35000 && zip <= 36999) {
        return "AL"
    } else if (zip >= 99500 && zip <= 99999) {
        return "AK"
    } else if (zip >= 85000 && zip <= 86999) {
        return "AZ"
    } else if (zip >= 71600 && zip <= 72999) {
        return "AR"
    } else if (zip >= 90000 && zip <= 96699) {
        return "CA"
    } else if (zip >= 80000 && zip <= 81999) {
        return "CO"
    } else if ((zip >= 6000 && zip <= 6389) || (zip >= 6391 && zip <= 6999)) { // 06390 is a gap zip
        return "CT"
    } else if (zip >= 19700 && zip <= 19999) {
        return "DE"
    } else if (zip >= 32000 && zip <= 34999) {
        return "FL"
    } else if ((zip >= 30000 && zip <= 31999) || (zip >= 39800 && zip <= 39999)) {
        // The 39800-39999 block lies inside the MS range that is checked later, so those ZIPs
        // resolve here as GA.
        return "GA"
    } else if (zip >= 96700 && zip <= 96999) {
        return "HI"
    } else if (zip >= 83200 && zip <= 83999 && zip != 83414) {
        return "ID"
    } else if (zip >= 60000 && zip <= 62999) {
        return "IL"
    } else if (zip >= 46000 && zip <= 47999) {
        return "IN"
    } else if (zip >= 50000 && zip <= 52999) {
        return "IA"
    } else if (zip >= 66000 && zip <= 67999) {
        return "KS"
    } else if (zip >= 40000 && zip <= 42999) {
        return "KY"
    } else if (zip >= 70000 && zip <= 71599) {
        return "LA"
    } else if (zip >= 3900 && zip <= 4999) {
        return "ME"
    } else if (zip >= 20600 && zip <= 21999) {
        return "MD"
        // 05501 & 05544 are MA
    } else if ((zip >= 1000 && zip <= 2799) || zip == 5501 || zip == 5544) {
        // This branch comes before VT, whose 5000-5999 range also covers 5501 and 5544, so those
        // two resolve to MA.
        return "MA"
    } else if (zip >= 48000 && zip <= 49999) {
        return "MI"
    } else if (zip >= 55000 && zip <= 56899) { // MN exception to DC zips
        return "MN"
    } else if (zip >= 38600 && zip <= 39999) {
        return "MS"
    } else if (zip >= 63000 && zip <= 65999) {
        return "MO"
    } else if (zip >= 59000 && zip <= 59999) {
        return "MT"
    } else if (zip >= 27000 && zip <= 28999) {
        return "NC"
    } else if (zip >= 58000 && zip <= 58999) {
        return "ND"
    } else if (zip >= 68000 && zip <= 69999) {
        return "NE"
    } else if (zip >= 88900 && zip <= 89999) {
        return "NV"
    } else if (zip >= 3000 && zip <= 3899) {
        return "NH"
    } else if (zip >= 7000 && zip <= 8999) {
        return "NJ"
    } else if (zip >= 87000 && zip <= 88499) {
        return "NM"
        // NY zip codes plus the 06390, 00501 and 00544 exceptions
    } else if (
        (zip >= 10000 && zip <= 14999) ||
        zip == 6390 ||
        zip == 501 ||
        zip == 544
    ) {
        // CT has already skipped 6390, and this check comes before PR's 300-999 range. So "06390"
        // and "00501" both give NY.
        return "NY"
    } else if (zip >= 43000 && zip <= 45999) {
        return "OH"
    } else if ((zip >= 73000 && zip <= 73199) || (zip >= 73400 && zip <= 74999)) {
        return "OK" // carve out for TX 73301 - 73399
    } else if (zip >= 97000 && zip <= 97999) {
        return "OR"
    } else if (zip >= 15000 && zip <= 19699) {
        return "PA"
    } else if (zip >= 300 && zip <= 999) {
        return "PR"
    } else if (zip >= 2800 && zip <= 2999) {
        return "RI"
    } else if (zip >= 29000 && zip <= 29999) {
        return "SC"
    } else if (zip >= 57000 && zip <= 57999) {
        return "SD"
    } else if (zip >= 37000 && zip <= 38599) {
        return "TN"
    } else if (
        (zip >= 75000 && zip <= 79999) ||
        (zip >= 73301 && zip <= 73399) ||
        (zip >= 88500 && zip <= 88599)
    ) {
        // The 73301-73399 block reaches this branch only because the OK ranges above leave it out.
        return "TX"
    } else if (zip >= 84000 && zip <= 84999) {
        return "UT"
    } else if (zip >= 5000 && zip <= 5999) {
        return "VT"
    } else if (
        (zip >= 20100 && zip <= 20199) ||
        (zip >= 22000 && zip <= 24699) ||
        zip == 20598
    ) {
        // Checked before the DC branch, whose 20200-20599 range contains 20598, so that ZIP
        // resolves to VA.
        return "VA" // 20598 is carved out of the DC range
        // DC zips (20000-20099, 20200-20599)
    } else if (
        (zip >= 20000 && zip <= 20099) ||
        (zip >= 20200 && zip <= 20599) ||
        (zip >= 56900 && zip <= 56999)
    ) {
        // 56900-56999 land here because the MN range above stops at 56899.
        return "DC" // MN exception zip (56900 - 56999)
    } else if (zip >= 98000 && zip <= 99499) {
        return "WA"
    } else if (zip >= 24700 && zip <= 26999) {
        return "WV"
    } else if (zip >= 53000 && zip <= 54999) {
        return "WI"
    } else if ((zip >= 82000 && zip <= 83199) || zip == 83414) {
        return "WY" // 83414 is ID zip carve-out
    } else {
        // Reached by five-digit numbers in no listed range. For example, "00100" parses to 100,
        // which is below PR's lower bound, and returns "none".
        return "none"
    }
}
