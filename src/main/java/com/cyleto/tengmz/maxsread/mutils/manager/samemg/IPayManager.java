/*
 * Holds the payment app id and the private and public keys as static strings.
 */
package com.cyleto.tengmz.maxsread.mutils.manager.samemg;

public class IPayManager {
    public static final String appid = "YOUR_APP_ID";
    public static final String privateKey ="YOUR_PRIVATE_KEY";
    public static final String publicKey ="YOUR_PUBLIC_KEY";
}
