/*
 * Service-side code that gathers raw battery data and returns it in a Bundle with two string keys.
 * readBatteryDetails runs dumpsys battery and stores its merged output, or a failure message,
 * under "dumpsys". It then reads a fixed list of sysfs battery files and stores path=value lines,
 * or a fallback message, under "sysfsSummary". destroy ends the process it runs in, and
 * MainActivity.onStop triggers it through the proxy.
 */
package com.garnofen.batteryhealth.shizuku;

import android.content.Context;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.Charsets;

public final class PrivilegedBatteryUserService extends IPrivilegedBatteryService.Stub {
    public PrivilegedBatteryUserService() {
    }

    @f.a_2
    public PrivilegedBatteryUserService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void destroy() {
        System.exit(0);
    }

    @Override
    public Bundle readBatteryDetails() {
        Bundle bundle = new Bundle();
        String[] strArr = {"/system/bin/dumpsys", "battery"};
        Object dumpsysResult;
        try {
            // redirectErrorStream(true) merges stderr into the text read here, and the whole
            // output is read before waitFor, so a full pipe cannot stall the wait.
            Process processStart = new ProcessBuilder(Arrays.copyOf(strArr, 2)).redirectErrorStream(true).start();
            InputStreamReader inputStreamReader = new InputStreamReader(processStart.getInputStream(), Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String text;
            try {
                text = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // On a read error the reader is passed to CloseableKt.closeFinally with the error
                // before it is rethrown, so the close() below runs only after a successful read.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
            processStart.waitFor();
            dumpsysResult = text;
        } catch (Throwable th) {
            dumpsysResult = ResultKt.createFailure(th);
        }
        // When t1.j_2.a finds a Throwable in the result, the key holds "Command failed: " plus its
        // message (for example "Command failed: null" when the message is null); otherwise it
        // holds the command text.
        Throwable failure = t1.j_2.a(dumpsysResult);
        bundle.putString("dumpsys", (String) (failure != null ? "Command failed: " + failure.getMessage() : dumpsysResult));
        String[] strArr2 = {"/sys/class/power_supply/battery/cycle_count", "/sys/class/power_supply/battery/battery_cycle", "/sys/class/power_supply/battery/fg_asoc", "/sys/class/power_supply/battery/charge_full", "/sys/class/power_supply/battery/charge_full_design"};
        ArrayList arrayList = new ArrayList();
        for (String str : ArraysKt.asList(strArr2)) {
            File file2 = new File(str);
            String entry = null;
            // A path that is missing or unreadable, or whose read result is a Result.Failure,
            // leaves entry null and adds nothing, so the list holds only files that were read.
            if (file2.exists() && file2.canRead()) {
                Object readResult;
                try {
                    InputStreamReader inputStreamReader2 = new InputStreamReader(new FileInputStream(file2), Charsets.UTF_8);
                    String text2;
                    try {
                        text2 = TextStreamsKt.readText(inputStreamReader2);
                    } catch (Throwable th2) {
                        CloseableKt.closeFinally(inputStreamReader2, th2);
                        throw th2;
                    }
                    inputStreamReader2.close();
                    // Trims whitespace from both ends of the file contents
                    int end = text2.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean whitespace = CharsKt.isWhitespace(text2.charAt(!startFound ? start : end));
                        if (!startFound) {
                            if (!whitespace) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!whitespace) {
                            break;
                        }
                        end--;
                    }
                    readResult = str + "=" + text2.subSequence(start, end + 1).toString();
                } catch (Throwable th2) {
                    readResult = ResultKt.createFailure(th2);
                }
                if (!(readResult instanceof Result.Failure)) {
                    entry = (String) readResult;
                }
            }
            if (entry != null) {
                arrayList.add(entry);
            }
        }
        // With no entries the key gets a fixed message instead of the entries joined
        // with "\n".
        bundle.putString("sysfsSummary", arrayList.isEmpty() ? "No readable sysfs battery files were found." : CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null));
        return bundle;
    }
}
