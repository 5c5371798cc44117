// Stand-in for the ZYT mediation SDK (not served): the parameters an adapter is loaded with.
package com.zendeza.mediation;

public class AdParam {
}
