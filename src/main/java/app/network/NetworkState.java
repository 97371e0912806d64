/*
 * Immutable value holding four connectivity flags. Equality, hashing and the text form all use
 * every flag, so two states are equal exactly when all four flags match.
 */
package app.network;

public final class NetworkState
{
    public final boolean connected;

    public final boolean validated;

    public final boolean metered;

    public final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming)
    {
        this.connected = connected;

        this.validated = validated;

        this.metered = metered;

        this.notRoaming = notRoaming;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (!(o instanceof NetworkState))
        {
            return false;
        }

        // The instanceof check above makes this cast safe from ClassCastException, and null fails
        // it as well.
        NetworkState state = (NetworkState) o;

        if (connected != state.connected)
        {
            return false;
        }

        if (validated != state.validated)
        {
            return false;
        }

        if (metered != state.metered)
        {
            return false;
        }

        return notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode()
    {
        // Folds each flag in as 0 or 1 with base 31. For example, only connected and validated
        // true gives ((1*31+1)*31+0)*31+0 = 30752.
        int result = (connected ? 1 : 0);

        result = 31 * result + (validated ? 1 : 0);

        result = 31 * result + (metered ? 1 : 0);

        result = 31 * result + (notRoaming ? 1 : 0);

        return result;
    }

    @Override
    public String toString()
    {
        // The labels use is-prefixed names, for example NetworkState(isConnected=true,
        // isValidated=false, isMetered=false, isNotRoaming=true).
        StringBuilder sb = new StringBuilder("NetworkState(");

        sb.append("isConnected=").append(connected).append(", ");

        sb.append("isValidated=").append(validated).append(", ");

        sb.append("isMetered=").append(metered).append(", ");

        sb.append("isNotRoaming=").append(notRoaming).append(")");

        return sb.toString();
    }
}
