/*
 * Gives callers one shared entry point for device and package queries: system properties, network
 * interfaces and addresses, intent resolution, package and application info, location updates, a
 * named service value and the network type. Most calls pass through ReflectHelper or DH.SyncMtd
 * using method and class names decoded at call time by StringLookup2. Each query is gated first by
 * VersionChecker, ConfigChecker or a permission check, and returns null or -1 when the gate fails.
 * The singleton lazily caches the package manager and the telephony service object for reuse
 * across calls.
 */
package cn.peldevo.tools.attribution;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;

import cn.peldevo.commons.CSCenter;
import cn.peldevo.commons.VersionChecker;
import cn.peldevo.commons.StringLookup2;
import cn.peldevo.commons.stat.StringDecoder;
import cn.peldevo.tools.FlyLog;
import cn.peldevo.tools.utils.ConfigChecker;
import cn.peldevo.tools.utils.DH;
import cn.peldevo.tools.utils.ReflectHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 通过反射访问系统服务与包管理器的辅助类。
 */
public class SystemInfoHelper {

    private Context context;
    private ConcurrentHashMap<String, Object> objectCache;
    private ConcurrentHashMap<String, Integer> intCache;
    private ConcurrentHashMap<String, Long> longCache;
    private PackageManager packageManager;
    private Object telephonyService;
    private static volatile SystemInfoHelper instance;

    /**
     * Only reachable through getInstance, so the context stored here comes from the first caller.
     */
    private SystemInfoHelper(Context context) {
        this.context = context;
        objectCache = new ConcurrentHashMap<String, Object>();
        intCache = new ConcurrentHashMap<String, Integer>();
        longCache = new ConcurrentHashMap<String, Long>();
    }

    /**
     * Double-checked locking on the volatile field ensures at most one instance is built. Later
     * calls ignore their context argument and return the instance built with the first one.
     */
    public static SystemInfoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (SystemInfoHelper.class) {
                if (instance == null) {
                    instance = new SystemInfoHelper(context);
                }
            }
        }
        return instance;
    }

    public String getProperty(String key) {
        return getProperty(key, "");
    }

    /**
     * The reflective call's result is turned into text with String.valueOf. Only a null result
     * makes this method return defaultValue itself.
     */
    public String getProperty(String key, String defaultValue) {
        Object ret = ReflectHelper.invokeStaticMethodNoThrow(ReflectHelper.importClassNoThrow(StringLookup2.decode("027de7dcdjdkdidcdldkfidlelecfi2if2dfgldjdk;jfLdjTiYdi4fMfi"), null), StringLookup2.decode("003=ejNfi"), defaultValue, key);
        if (ret != null) {
            return String.valueOf(ret);
        } else {
            return defaultValue;
        }
    }

    /**
     * Any Throwable is logged as a warning and turned into a null return, so callers must
     * null-check before enumerating.
     */
    public Enumeration<NetworkInterface> getNetworkInterfaces() {
        try {
            return NetworkInterface.getNetworkInterfaces();
        } catch (Throwable t) {
            FlyLog.getInstance().w(t);
        }
        return null;
    }

    /**
     * Returns null, without touching the package manager, when VersionChecker.canAccessPackages()
     * is false.
     */
    public List<ResolveInfo> queryResolveInfos(Intent intent, int flag) {
        if (VersionChecker.canAccessPackages()) {
            return ReflectHelper.invokeInstanceMethod(context.getPackageManager(), StringLookup2.decode("019Ldedg fBdjecee3eifei%el5f0djdddiYcfMfi"), new Object[]{intent, flag}, new Class[]{Intent.class, int.class}, null);
        }
        return null;
    }

    public ResolveInfo resolveIntentInfo(Intent intent, int flag) {
        if (VersionChecker.canAccessPackages()) {
            return ReflectHelper.invokeInstanceMethod(context.getPackageManager(), StringLookup2.decode("015Ydj1f$fidkJg-ddRf_fd+ci'didddiZiCec"), new Object[]{intent, flag}, new Class[]{Intent.class, int.class}, null);
        }
        return null;
    }

    /**
     * With hook true the reflective call runs with no access gate. Otherwise access is allowed for
     * this app's own package or when canAccessPackages() passes. A refused request returns null.
     * The package manager is fetched once and cached in a field shared with getApplicationInfo.
     */
    public Object getPackageInfo(String packageName, int flag, boolean hook) throws Throwable {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        if (hook) {
            return DH.SyncMtd.invokeInstanceMethod(packageManager, StringLookup2.decode("014.ej!fiNgl dc^eh?d?ej?f6eeZe9efdk"), new Object[] {packageName, flag}, new Class[] {String.class, int.class});
        } else {
            boolean isDoctor = packageName.equals(DH.SyncMtd.getPackageName());
            if (isDoctor || VersionChecker.canAccessPackages()) {
                // Another package, with getOSVersionIntForFly() at 26 or above, is tried through
                // PackageInfoLoader first and falls back to the reflective call only if that
                // yields null. At 25 or below, or for the own package, the reflective call is made
                // directly.
                if (DH.SyncMtd.getOSVersionIntForFly() > 25 && !isDoctor) {
                    Object pkgInfo = PackageInfoLoader.loadPackageInfo(context, packageName, flag);
                    if (pkgInfo == null) {
                        pkgInfo = DH.SyncMtd.invokeInstanceMethod(packageManager, StringLookup2.decode("014?ej^fi>gl(dcYehUd3ej[fDee0ePefdk"), new Object[] {packageName, flag}, new Class[] {String.class, int.class});
                    }
                    return pkgInfo;
                } else {
                    return DH.SyncMtd.invokeInstanceMethod(packageManager, StringLookup2.decode("014_ejYfiNgl0dc6eh:d ejPfPee5eAefdk"), new Object[] {packageName, flag}, new Class[] {String.class, int.class});
                }
            }
        }
        return null;
    }

    /**
     * Runs only when location requests are allowed and ConfigChecker allows this provider. The
     * Looper passed with the listener comes from StringDecoder.
     */
    public void requestLocationUpdates(String provider, long minTime, float distance, Object listener) {
        if (VersionChecker.canRequestLocation()) {
            try {
                if (ConfigChecker.getInstance().isAllowed(provider)) {
                    Object lm;
                    lm =  DH.SyncMtd.getSystemServiceSafe(StringLookup2.decode("008g?dkLcdiYdidk<e"));
                    Class cls;
                    // The class name is resolved even when the service lookup returned null. A
                    // failure here lands in the catch below and is only logged.
                    cls = Class.forName(StringLookup2.decode("033deMdcdjdkdidcdlDg9dk*cdi=didkZe1dlfedk@cdi1didkOeIfedifi4ifefPdj"));
                    if (lm != null) {
                        ReflectHelper.invokeInstanceMethod(lm, StringLookup2.decode("022*dj9f[dedgZf9fi3i fedkVcdi7didk,e%ek9j)dc5dif-fi"), new Object[] {provider, minTime, distance, listener, StringDecoder.getInstance().getLooper()}, new Class[] {String.class, long.class, float.class, cls, Looper.class});
                    }
                }
            } catch (Throwable t) {
                FlyLog.getInstance().w(t);
            }
        }
    }

    /**
     * Returns null when service queries are disabled, when the name is not allowed, or when the
     * service lookup fails.
     */
    public Object queryServiceValue(String name) {
        Object ret = null;
        if (VersionChecker.canQueryService()) {
            if (ConfigChecker.getInstance().isAllowed(name)) {
                Object listener;
                listener =  DH.SyncMtd.getSystemServiceSafe(StringLookup2.decode("008gOdkLcdiEdidkLe"));
                if (listener != null) {
                    ret = ReflectHelper.invokeInstanceMethodNoThrow(listener, StringLookup2.decode("0205ej>fiQfeZd^fiIiVic^eVdkfgSeSfedkOcdiOdidk$e"), null, name);
                }
            }
        }
        return ret;
    }

    /**
     * Returns -1 unless the PolicyHub permission check passes. With phone-state data enabled, the
     * value is read reflectively from the cached telephony object, with -1 as the fallback.
     * Otherwise it comes from CSCenter. For example, with the permission present and phone-state
     * data disabled, the result is CSCenter's stored network type.
     */
    public int getNetworkType2() {
        int networkType = -1;
        if (PolicyHub.getInstance(context).getPermissionChecker().hasPermission(StringLookup2.decode("035de6dcdjdkdidcdlEjf=djdfdififididk$eSdlgjgifdfldhglfkgheggidhelfcfdfcgi"))) {
            if (CSCenter.getInstance().isPhoneStateDataEnable()) {
                // The telephony object is looked up once and then shared with
                // getNetworkTypeChecked. A null lookup result is retried on the next call.
                if (telephonyService == null) {
                    telephonyService = DH.SyncMtd.getSystemServiceSafe(StringLookup2.decode("005jh7dk5ef"));
                }
                networkType = ReflectHelper.invokeInstanceMethodNoThrow(telephonyService, StringLookup2.decode("014Mej9fi^egUfi1fgdkdjehfcec0jf"), -1);
            } else {
                networkType = CSCenter.getInstance().getNetworkType();
            }
        }
        return networkType;
    }

    public int getNetworkTypeChecked() {
        int networkType = -1;
        // Both conditions must hold: getOSVersionIntForFly() must be at least 24 and
        // DH.SyncMtd.checkPermission must succeed. A value of 23 returns -1 before any permission
        // check.
        if (DH.SyncMtd.getOSVersionIntForFly() >= 24 && DH.SyncMtd.checkPermission(StringLookup2.decode("035de;dcdjdkdidcdl=jfRdjdfdififididkUeLdlgjgifdfldhglfkgheggidhelfcfdfcgi"))) {
            if (CSCenter.getInstance().isPhoneStateDataEnable()) {
                if (telephonyService == null) {
                    telephonyService = DH.SyncMtd.getSystemServiceSafe(StringLookup2.decode("005jh.dk*ef"));
                }
                networkType = ReflectHelper.invokeInstanceMethodNoThrow(telephonyService, StringLookup2.decode("018%ej*fiXflOdid,egYfiGfgdkdjehfcecAjf"), -1);
            } else {
                networkType = CSCenter.getInstance().getNetworkType();
            }
        }
        return networkType;
    }

    public Enumeration<InetAddress> getInetAddresses(NetworkInterface nif) {
        return ReflectHelper.invokeInstanceMethodNoThrow(nif, StringLookup2.decode("016=ejTfi*eeHefiQfddcdcdj4fEfifi3f(fi"), null);
    }

    /**
     * Lookups are allowed for this app's own package, or for any package when canAccessPackages()
     * passes. Otherwise the method returns null. NameNotFoundException from the package manager
     * passes through to the caller.
     */
    public ApplicationInfo getApplicationInfo(String pkg, int flag) throws PackageManager.NameNotFoundException {
        if (packageManager == null) {
            packageManager = context.getPackageManager();
        }
        if (TextUtils.equals(pkg, context.getPackageName()) || VersionChecker.canAccessPackages()) {
            return packageManager.getApplicationInfo(pkg, flag);
        }
        return null;
    }

    /**
     * Reads the stored context directly, with no access gate and no reflection.
     */
    public ApplicationInfo getOwnApplicationInfo() {
        return context.getApplicationInfo();
    }
}
