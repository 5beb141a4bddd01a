package app.storage;

import java.math.BigInteger;

/**
 * The two numbers of an RSA key.
 */
public interface KeyParams {

    BigInteger getModulus();

    BigInteger getExponent();
}
