/*
 * Gets the shared FraudConfig, starts a fraud id request with four attempts, then reads the stored
 * id. It passes that id to the success listener, or -1 to the error listener.
 */
package tech.velreto.cdmerchantrba.setup;

import android.content.Context;

import tech.velreto.cdmerchantrba.callback.IntCallback;
import tech.velreto.cdmerchantrba.callback.StringCallback;

/**
 * Requests a fraud id and reports the stored one to the listeners.
 */
public class FraudIdLoader {

	private StringCallback successListener;
	private IntCallback errorListener;

	public FraudIdLoader setErrorListener(IntCallback listener) {
		errorListener = listener;
		return this;
	}

	public FraudIdLoader setSuccessListener(StringCallback listener) {
		successListener = listener;
		return this;
	}

	/**
	 * Both listeners must be set before calling, or the callback call throws NullPointerException.
	 */
	public void load(Context context) {
		FraudConfig config = FraudConfig.getInstance(context);
		config.requestFraudId(config.getAppId(), config.getAppKey(), 4);
		// Read from preferences as soon as requestFraudId returns, falling back to the older
		// stored key.
		String fraudId = config.getFraudId();

		if (fraudId == "") {

			errorListener.onValue(-1);
			return;
		}

		successListener.onValue(fraudId);
	}
}
