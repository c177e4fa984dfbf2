/*
 * Whether the network can be reached now; DefaultNetworkReachability asks the system.
 */
package uk.co.quarator.nswapps.network.reachability

interface NetworkReachability {
    fun isNetworkReachable(): Boolean
}
