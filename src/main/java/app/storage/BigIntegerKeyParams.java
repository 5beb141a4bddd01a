/*
 * Holds a public key's modulus and exponent as BigInteger values built from byte arrays.
 */
package app.storage;

import java.math.BigInteger;

public class BigIntegerKeyParams implements KeyParams {
    public BigInteger modulus;
    public BigInteger exponent;

    /**
     * 公钥模数 modulus 和公钥 exponent
     * 使用同一种构造方法
     * @param modulus 模
     * @param exponent 公钥
     */
    public BigIntegerKeyParams(byte[] modulus, byte[] exponent){
        // new BigInteger(byte[]) reads big-endian two's complement, so a first byte with its top
        // bit set gives a negative number unless a zero byte leads.
        this.modulus = new BigInteger(modulus);
        this.exponent = new BigInteger(exponent);
    }

    @Override
    public BigInteger getModulus() {
        return this.modulus;
    }

    @Override
    public BigInteger getExponent() {
        return this.exponent;
    }
}
