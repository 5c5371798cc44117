// Stand-in for the ZYT mediation SDK (not served): a loaded draw (video feed) ad at mediation
// level.
package com.zendeza.mediation.draw;

public interface MediationDrawAdResponse {
}
