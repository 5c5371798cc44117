// Stand-in for the ZYT mediation SDK (not served): what a shown reward ad reports.
package com.zendeza.mediation;

public interface RewardAdShowListener extends MediationAdShowListener {
}
