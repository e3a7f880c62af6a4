/*
 * Holds one of several unrelated objects in a single field and chooses its behavior from an
 * integer kind set by the constructor. Each constructor stores the kind and its matching object.
 * Each method then casts that field to the type its kind needs, so calling a method meant for
 * another kind fails with a cast error or a null dereference. The kinds cover flag preferences, an
 * account manager, a key/value map read from a content provider, a hermetic overrides file,
 * session file getters, a string cache for char ranges, an int-to-int mapping parsed from text, a
 * library-version set and asset-pack folder cleanup.
 */
package com.google.api.client.util;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.internal.zaaa;
import com.google.android.gms.internal.measurement.zzgw;
import com.google.android.gms.internal.measurement.zzha;
import com.google.android.gms.internal.measurement.zzhd;
import com.google.android.gms.internal.measurement.zzhi;
import com.google.android.gms.internal.measurement.zzhu;
import com.google.android.gms.internal.measurement.zzhx;
import com.google.android.gms.internal.measurement.zzhz;
import com.google.android.gms.internal.measurement.zzia;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.play.core.assetpacks.zzbh;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.crashlytics.ndk.SessionFiles;
import com.google.firebase.platforminfo.LibraryVersion;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Joiner implements zzhd, zzib, OnSuccessListener, NativeSessionFileProvider {
    /**
     * Shared instance slot; volatile so a write from one thread is seen by reads on others.
     */
    public static volatile Joiner INSTANCE$com$google$firebase$platforminfo$GlobalLibraryVersionRegistrar;
    /**
     * Picks which object wrapped holds and which branch of zza runs; fixed once the constructor
     * returns.
     */
    public int kind;
    public Object wrapped;

    //GmscoreFlag
    public Joiner(Context context, int gmscoreFlag) throws PackageManager.NameNotFoundException {
        this.kind = gmscoreFlag;
        // Kind 10 keeps the account manager, kind 7 keeps the context for zza's override-file
        // branch, and any other value loads flag preferences.
        switch (this.kind) {
            case 10:
                AccountManager accountManager = AccountManager.get(context);
                Objects.requireNonNull(accountManager);
                this.wrapped = accountManager;
                return;
            case 7:
                this.wrapped = context;
                return;
            default:
                try {
                    Object sharedPreferences1;
                    boolean ignoredFlag = GooglePlayServicesUtilLight.zzc;
                    Context gmscoreContext = null;
                    try {
                        // A missing package leaves gmscoreContext null, which is treated below as
                        // no preferences rather than as an error.
                        gmscoreContext = context.createPackageContext("com.google.android.gms", 3);
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    if (gmscoreContext == null) {
                        sharedPreferences1 = null;
                    } else {
                        sharedPreferences1 = gmscoreContext.getSharedPreferences("google_ads_flags", 0);
                    }
                    // A null here makes getBoolean answer false for every key.
                    this.wrapped = sharedPreferences1;
                    return;
                } catch (Throwable th) {
                    Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
                    this.wrapped = null;
                    return;
                }

        }


    }

    @Override
    public Object zza() {
        Object obj;
        // Kind 6 reads a map from a content provider; every other kind takes the override-file
        // branch, which casts wrapped to a Context.
        switch (this.kind) {
            case 6:
                zzha provider = (zzha) wrapped;
                Map map = Collections.EMPTY_MAP;
                Cursor query = provider.zzc.query(provider.zzd, zzha.zza, null, null, null);
                // A null cursor and an empty result both return the shared immutable empty map.
                if (query == null) {
                    return map;
                }
                try {
                    int count = query.getCount();
                    if (count == 0) {
                        return map;
                    }
                    // Up to 256 rows use a compact ArrayMap; more rows use a HashMap sized to the
                    // row count with load factor 1.0, so it does not resize while filling.
                    if (count <= 256) {
                        map = new ArrayMap(count);
                    } else {
                        map = new HashMap(count, 1.0f);
                    }
                    while (query.moveToNext()) {
                        // Column 0 is the key and column 1 the value; a repeated key keeps the
                        // last row's value.
                        map.put(query.getString(0), query.getString(1));
                    }
                    return map;
                } finally {
                    query.close();
                }
            default:
                Context baseContext = (Context) wrapped;
                Object ignoredField = zzhu.zzd;
                zzhz none = zzhx.zza;
                // Overrides are read only on eng or userdebug builds whose tags contain dev-keys
                // or test-keys; any other build returns none without touching the disk.
                if (!(Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) || (!Build.TAGS.contains("dev-keys") && !Build.TAGS.contains("test-keys"))) {
                    return none;
                }
                Context context = baseContext;
                if (zzgw.zza() && !baseContext.isDeviceProtectedStorage()) {
                    context = baseContext.createDeviceProtectedStorageContext();
                }
                // Disk access is allowed for this thread during the parse, and the finally block
                // restores the previous policy even if parsing throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                try {
                    StrictMode.allowThreadDiskWrites();
                    File file = null;
                    try {
                        file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                    } catch (RuntimeException e) {
                        // If the directory cannot be obtained, file stays null and the method
                        // returns none.
                        Log.e("HermeticFileOverrides", "no data dir", e);
                    }
                    if (file == null || !file.exists()) {
                        return none;
                    }
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                        try {
                            HashMap hashMap = new HashMap();
                            HashMap hashMap2 = new HashMap();
                            while (true) {
                                String readLine = bufferedReader.readLine();
                                if (readLine == null) {
                                    break;
                                }
                                // The limit of 3 keeps any further spaces inside the third field:
                                // "ns a%20b x y" splits into ns, a%20b and "x y".
                                String[] split = readLine.split(" ", 3);
                                if (split.length != 3) {
                                    String valueOf = String.valueOf(readLine);
                                    // Lines with fewer than three fields are logged and skipped,
                                    // so one bad line does not stop the parse.
                                    Log.e("HermeticFileOverrides", valueOf.length() != 0 ? "Invalid: ".concat(valueOf) : new String("Invalid: "));
                                } else {
                                    String str = new String(split[0]);
                                    String decode = Uri.decode(new String(split[1]));
                                    // hashMap2 maps raw value text to its decoded form, so a
                                    // repeated value is decoded once and shares one String.
                                    String str2 = (String) hashMap2.get(split[2]);
                                    if (str2 == null) {
                                        String str3 = new String(split[2]);
                                        str2 = Uri.decode(str3);
                                        // A decoded value is cached only if it is shorter than
                                        // 1024 characters or decode returned the very same object.
                                        if (str2.length() < 1024 || str2 == str3) {
                                            hashMap2.put(str3, str2);
                                        }
                                    }
                                    // A group is created when its first field first appears; a
                                    // later line with the same first and second fields replaces
                                    // the earlier value.
                                    if (!hashMap.containsKey(str)) {
                                        hashMap.put(str, new HashMap());
                                    }
                                    ((Map) hashMap.get(str)).put(decode, str2);
                                }
                            }
                            String valueOf2 = String.valueOf(file.toString());
                            Log.i("HermeticFileOverrides", new StringBuilder(valueOf2.length() + 7).append("Parsed ").append(valueOf2).toString());
                            // The nested map runs from the first field to the decoded key to the
                            // decoded value.
                            zzhi overrides = new zzhi(hashMap);
                            bufferedReader.close();
                            obj = overrides;
                        } catch (Throwable th) {
                            // The reader is closed on failure too, and an error from close is
                            // dropped so that the original throwable is rethrown.
                            try {
                                bufferedReader.close();
                            } catch (Throwable th2) {
                            }
                            throw th;
                        }
                    } catch (IOException e) {
                        // Read errors surface unchecked, so callers of zza see no IOException.
                        throw new RuntimeException(e);
                    }
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
        }
        return new zzia(obj);
    }

    public Joiner(zaaa wrapped) {
        this.kind = 5;
        this.wrapped = wrapped;
    }

    public Joiner(zzha wrapped) {
        this.kind = 6;
        this.wrapped = wrapped;
    }

    public Joiner(zzbh wrapped) {
        this.kind = 9;
        this.wrapped = wrapped;
    }


    /**
     * Kind 11 backs the six getters below, each returning one field of the stored SessionFiles.
     */
    public Joiner(SessionFiles sessionFiles) {
        this.kind = 11;
        this.wrapped = sessionFiles;
    }


    public File getMinidumpFile() {
        return ((SessionFiles) this.wrapped).minidump;
    }

    public File getDeviceFile() {
        return ((SessionFiles) this.wrapped).device;
    }

    public File getOsFile() {
        return ((SessionFiles) this.wrapped).os;
    }

    public File getMetadataFile() {
        return ((SessionFiles) this.wrapped).metadata;
    }

    public File getSessionFile() {
        return ((SessionFiles) this.wrapped).session;
    }

    public File getAppFile() {
        return ((SessionFiles) this.wrapped).app;
    }


    /**
     * Kind 8 leaves wrapped null; 12 allocates the 512-slot cache for get; 13 an int map for
     * deserialize; 14 a list; any other value a set, as getRegisteredVersions expects.
     */
    public Joiner(int i) {
        this.kind = i;
        switch (this.kind) {
            case 8:
                return;
            case 12:
                wrapped = new String[512];
                return;
            case 13:
                wrapped = new SparseIntArray();
                return;
            case 14:
                wrapped = new ArrayList();
                return;
            default:
                wrapped = new HashSet();
                return;

        }

    }

    public Joiner(String str) {
        // Delegating to kind 13 makes wrapped a SparseIntArray before parsing.
        this(13);
        deserialize(str);
    }

    public void deserialize(String str) {
        // Clearing first makes this a replace, not a merge; a null string leaves the mapping
        // empty.
        unmapAll();
        if (str == null) {
            return;
        }
        // Entries are written value:key, so the second number becomes the key: "5:2,7:3" gives
        // 2->5 and 3->7. Entries without exactly one colon, or with a non-numeric part, are
        // skipped.
        for (String split : str.split(",")) {
            String[] split2 = split.split(":");
            if (split2.length == 2) {
                try {
                    ((SparseIntArray) this.wrapped).put(Integer.parseInt(split2[1]), Integer.parseInt(split2[0]));
                } catch (NumberFormatException unused) {
                }
            }
        }
    }

    public void unmapAll() {
        ((SparseIntArray) wrapped).clear();
    }

    /**
     * Returns a String equal to the i2 chars of cArr starting at i, reusing the cached instance
     * when its slot holds the same text. The 31-based hash is spread by shifts and masked with
     * length-1, which is a valid index because 512 is a power of two. For "ab": 97*31+98 = 3105,
     * which spreads to 3323, and 3323 & 511 = 251.
     */
    public String get(char[] cArr, int i, int i2) {
        int i3 = 0;
        for (int i4 = i; i4 < i + i2; i4++) {
            i3 = (i3 * 31) + cArr[i4];
        }
        int i5 = (i3 ^ (i3 >>> 20)) ^ (i3 >>> 12);
        int i6 = (i5 ^ (i5 >>> 7)) ^ (i5 >>> 4);
        String strArr = ((String[]) this.wrapped)[((String[]) wrapped).length-1 & i6];
        // An empty slot or a length mismatch stores a new String and evicts the old one; each slot
        // keeps one entry.
        if (strArr == null || strArr.length() != i2) {
            String strArr2 = new String(cArr, i, i2);
            ((String[]) wrapped)[((String[]) wrapped).length-1 & i6] = strArr2;
            return strArr2;
        }
        // Any differing char also replaces the entry; only an exact match returns the cached
        // instance.
        for (int i7 = 0; i7 < i2; i7++) {
            if (strArr.charAt(i7) != cArr[i + i7]) {
                String strArr3 = new String(cArr, i, i2);
                ((String[]) wrapped)[((String[]) wrapped).length-1 & i6] = strArr3;
                return strArr3;
            }
        }
        return strArr;
    }

    public Set<LibraryVersion> getRegisteredVersions() {
        // The result is a read-only view backed by the set, so versions added later show through;
        // the lock covers only creating the view.
        synchronized (((Set<LibraryVersion>) wrapped)) {
            return Collections.unmodifiableSet(((Set<LibraryVersion>) wrapped));
        }
    }

    public boolean getBoolean(String str) {
        try {
            // Null preferences, an absent key and any read failure all yield false.
            if (((SharedPreferences) this.wrapped) == null) {
                return false;
            }
            return ((SharedPreferences) this.wrapped).getBoolean(str, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }


    /**
     * Each file from zzO() is passed to zzQ unless its name is in the received list or zzH(file,
     * true) equals zze.zza(); matching either test keeps the file.
     */
    public void onSuccess(Object obj) {
        zzbh assetPacks = (zzbh) wrapped;
        List list = (List) obj;
        int zza = assetPacks.zze.zza();
        for (File file : (List<File>) assetPacks.zzO()) {
            if (!list.contains(file.getName()) && (zzbh.zzH(file, true) != zza)) {
                zzbh.zzQ(file);
            }
        }
    }
}
