/*
 * Static helper forwarding to JobParameters.getNetwork; the returned network may be null.
 */
package app.core;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobParametersNetwork {
    public static Network getNetwork(JobParameters params) {
        return params.getNetwork();
    }
}
