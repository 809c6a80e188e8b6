/*
 * Declares a single-method callback that receives one int value.
 */
package tech.velreto.cdmerchantrba.callback;

public interface IntCallback
{
    void onValue(int value);
}
