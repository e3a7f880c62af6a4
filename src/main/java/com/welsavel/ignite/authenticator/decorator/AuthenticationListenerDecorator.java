/*
 * Wraps an Authenticator and an AuthenticationServiceListener, with an int chosen at construction
 * deciding how each call is handled. Under variant 1, void calls do nothing and queries return
 * false or null. Otherwise, void calls go to the base class and queries read the wrapped delegate.
 * The exception is getToken, getStatusMessage and isAuthenticating, which forward only for variant
 * 0. The two handle callbacks report straight to the listener rather than through the base class.
 */
package com.welsavel.ignite.authenticator.decorator;

import android.content.ComponentName;
import android.content.Context;
import android.os.IBinder;

import com.welsavel.ignite.authenticator.listeners.api.AuthenticationServiceListener;
import com.welsavel.ignite.cl.aidl.IIgniteServiceAPI;

public final class AuthenticationListenerDecorator extends BaseAuthenticatorDecorator {
    // Selects the behaviour: 1 turns every call into a no-op, otherwise calls are forwarded.
    public final int variant;

    /**
     * The variant is final and set only here, so an instance keeps one behaviour for its whole
     * life. Pass 0 to forward every method, since values other than 0 and 1 still blank three of
     * the queries.
     */
    public AuthenticationListenerDecorator(Authenticator authenticator, AuthenticationServiceListener authenticationServiceListener, int i) {
        super(authenticator, authenticationServiceListener);
        this.variant = i;
    }

    @Override
    public final void handleStatus(String str) {
        // Under variant 1 the status string is dropped before the base class sees it.
        switch (this.variant) {
            case 1:
                break;
            default:
                super.handleStatus(str);
                break;
        }
    }

    @Override
    public final void releaseWithoutUnbind() {
        switch (this.variant) {
            case 1:
                break;
            default:
                super.releaseWithoutUnbind();
                break;
        }
    }

    @Override
    public final boolean isAuthenticated() {
        // Queries read the delegate field directly rather than calling super, so variant 1 reports
        // a fixed false whatever the delegate's real state.
        switch (this.variant) {
            case 1:
                return false;
            default:
                return this.delegate.isAuthenticated();
        }
    }

    @Override
    public final String getToken() {
        // Only 0 forwards here, so variant 2, for example, yields a null token while
        // isAuthenticated still reports the delegate's value.
        switch (this.variant) {
            case 0:
                return this.delegate.getToken();
            default:
                return null;
        }
    }

    @Override
    public final boolean isBound() {
        switch (this.variant) {
            case 1:
                return false;
            default:
                return this.delegate.isBound();
        }
    }

    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 1:
                return null;
            default:
                return this.delegate.getContext();
        }
    }

    @Override
    public final boolean isConnecting() {
        switch (this.variant) {
            case 1:
                return false;
            default:
                return this.delegate.isConnecting();
        }
    }

    @Override
    public final String getStatusMessage() {
        // Follows the same 0-only rule as getToken, so any variant other than 0 gives null.
        switch (this.variant) {
            case 0:
                return this.delegate.getStatusMessage();
            default:
                return null;
        }
    }

    @Override
    public final boolean isAuthenticating() {
        // Returns false for every variant except 0, even when the delegate is mid-authentication.
        switch (this.variant) {
            case 0:
                return this.delegate.isAuthenticating();
            default:
                return false;
        }
    }

    @Override
    public final IIgniteServiceAPI getIgniteServiceApi() {
        // Under variant 1, callers receive null instead of the service interface and must handle
        // that.
        switch (this.variant) {
            case 1:
                return null;
            default:
                return this.delegate.getIgniteServiceApi();
        }
    }

    @Override
    public final void release() {
        // Under variant 1 nothing is released by this wrapper.
        switch (this.variant) {
            case 1:
                break;
            default:
                super.release();
                break;
        }
    }

    @Override
    public final void onCredentialsRequestFailed(String str) {
        switch (this.variant) {
            case 1:
                break;
            default:
                super.onCredentialsRequestFailed(str);
                break;
        }
    }

    @Override
    public final void onCredentialsRequestSuccess(String str, String str2) {
        switch (this.variant) {
            case 1:
                break;
            default:
                super.onCredentialsRequestSuccess(str, str2);
                break;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Under variant 1, binder connection events never reach the base class, so whatever it
        // does on connect is skipped.
        switch (this.variant) {
            case 1:
                break;
            default:
                super.onServiceConnected(componentName, iBinder);
                break;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.variant) {
            case 1:
                break;
            default:
                super.onServiceDisconnected(componentName);
                break;
        }
    }

    @Override
    public final boolean isConnected() {
        switch (this.variant) {
            case 1:
                return false;
            default:
                return this.delegate.isConnected();
        }
    }

    @Override
    public final void requestCredentials(String str) {
        switch (this.variant) {
            case 1:
                break;
            default:
                super.requestCredentials(str);
                break;
        }
    }

    @Override
    public final void handleAuthenticated(String str) {
        // Goes to the listener instead of the base class.
        switch (this.variant) {
            case 1:
                break;
            default: {
                // The field is read once into a local, so the null check and the call use the same
                // reference; a null listener makes this a no-op.
                AuthenticationServiceListener listener = this.listener;
                if (listener != null) {
                    listener.onIgniteServiceAuthenticated(str);
                }
                break;
            }
        }
    }

    @Override
    public final void handleServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Like handleAuthenticated, it bypasses the base class and skips silently when no listener
        // is set.
        switch (this.variant) {
            case 1:
                break;
            default: {
                AuthenticationServiceListener listener = this.listener;
                if (listener != null) {
                    listener.onIgniteServiceConnected(componentName, iBinder);
                }
                break;
            }
        }
    }
}
