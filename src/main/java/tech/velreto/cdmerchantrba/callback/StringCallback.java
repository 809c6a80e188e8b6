/*
 * Declares a single-method callback that receives one String value.
 */
package tech.velreto.cdmerchantrba.callback;

public interface StringCallback
{
    void onValue(String value);
}
