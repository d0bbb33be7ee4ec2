package com.bazaarvoice.bvandroidsdk;

/** Stands in for the Bazaarvoice SDK's answer carrying a user authentication string (the app only names the type). */
public class UserAuthenticationStringResponse {
}
