/*
 * Collects and sends ML Kit usage and latency logs for one named module. sendLog fills each log
 * with app, language, instance-id and module-version metadata and hands it to the event sink.
 * logAsync passes work to a LogTask that carries this logger. recordLatency buffers latency
 * samples per event and key, and both it and logThrottled read and update lastLogTimes, so each
 * event type passes the throttle at most once per 30 seconds across both paths.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzat;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzaw;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzlj;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzll;
import com.google.android.gms.internal.mlkit_vision_object_detection_bundled.zzy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LatencyLogger {

   private static zzat cachedLanguages;
   public static final int DEFAULT_VALUE;
   private static final zzaw OPTIONAL_MODULE_PACKAGES;
   /**
    * Maps each event to the elapsedRealtime millis of the last log that passed the throttle.
    */
   private final Map lastLogTimes = new HashMap<>();
   /**
    * Maps each event to a LatencyMultimap of key to latency samples, kept until the event's next
    * flush.
    */
   private final Map pendingLatencies = new HashMap<>();
   private final String packageName;
   private final String appVersion;
   private final InstanceIdManager instanceIdManager;
   private final LogEventSink eventSink;
   private final String moduleName;
   private final com.google.android.gms.tasks.d moduleInfoTask;
   private final com.google.android.gms.tasks.d instanceIdTask;
   private final int moduleVersion;

   static {
      DEFAULT_VALUE = 0;
      OPTIONAL_MODULE_PACKAGES = zzaw.f("optional-module-barcode", "com.google.android.gms.vision.barcode");
   }

   public LatencyLogger(Context context, InstanceIdManager instanceIdManager, LogEventSink eventSink, String moduleName) {
      this.packageName = context.getPackageName();
      this.appVersion = CommonUtils3.getAppVersionCode(context);
      this.instanceIdManager = instanceIdManager;
      this.eventSink = eventSink;
      this.moduleName = moduleName;
      this.moduleInfoTask = com.google.mlkit.common.sdkinternal.b.a().b(new ModuleInfoCallable(moduleName));
      this.instanceIdTask = com.google.mlkit.common.sdkinternal.b.a().b(instanceIdManager::getOrCreateInstanceId);
      zzaw modules = OPTIONAL_MODULE_PACKAGES;
      int version;
      // Only a module name listed in OPTIONAL_MODULE_PACKAGES gets a version looked up for its
      // mapped package; any other name stores -1.
      if (modules.containsKey(moduleName)) {
         version = DynamiteModule.c(context, (String) modules.get(moduleName));
      } else {
         version = -1;
      }

      this.moduleVersion = version;
   }

   // Picks the value at the given percentile from an ascending list.
   static long percentile(List list, double percent) {
      // The index is ceil(percent / 100 * size) - 1, floored at 0. For four samples, 75 gives
      // ceil(3) - 1 = 2, 100 gives 3, and 0 gives -1, which is clamped to 0. An empty list throws.
      return (Long) list.get(Math.max((int) Math.ceil(percent / 100.0 * list.size()) - 1, 0));
   }

   private static synchronized zzat getLanguages() {
      // Computed once from the system configuration's locales and then cached for the whole
      // process, shared by every instance.
      zzat languages = cachedLanguages;
      if (languages != null) {
         return languages;
      } else {
         LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
         com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n builder = new com.google.android.gms.internal.mlkit_vision_object_detection_bundled.n();

         for (int i = 0; i < locales.size(); ++i) {
            builder.d(CommonUtils3.getLocaleString(locales.get(i)));
         }

         zzat result = builder.e();
         cachedLanguages = result;
         return result;
      }
   }

   private final String resolveModuleInfo() {
      // Uses the task result when moduleInfoTask.q() is true; otherwise it looks the module name
      // up through ServiceLocator on the calling thread.
      return this.moduleInfoTask.q() ? (String) this.moduleInfoTask.m() : ServiceLocator.getInstance().lookup(this.moduleName);
   }

   // Allows one log per event type every 30 seconds.
   private final boolean shouldLog(zzll event, long now, long throttleSeconds) {
      // Example: with the last log at 10,000 ms and now at 40,000, the difference is 30,000, which
      // is not more than 30,000, so this returns false; at 40,001 it returns true. An event never
      // logged always passes.
      return this.lastLogTimes.get(event) == null || now - (Long) this.lastLogTimes.get(event) > TimeUnit.SECONDS.toMillis(30L);
   }

   final void sendLog(ProtoLogBuilder logBuilder, zzll event, String moduleInfo) {
      logBuilder.setEventType(event);
      String label = logBuilder.getLabel();
      Builder info = new Builder();
      info.setPackageName(this.packageName);
      info.setAppVersion(this.appVersion);
      info.setLanguages(getLanguages());
      info.setEnabled(Boolean.TRUE);
      info.setLabel(label);
      info.setModuleInfo(moduleInfo);
      String instanceId;
      // Same fallback as resolveModuleInfo: the task result if q() holds, otherwise a direct call
      // to the instance-id manager.
      if (this.instanceIdTask.q()) {
         instanceId = (String) this.instanceIdTask.m();
      } else {
         instanceId = this.instanceIdManager.getOrCreateInstanceId();
      }

      info.setInstanceId(instanceId);
      info.setCode(10);
      info.setModuleVersion(this.moduleVersion);
      logBuilder.setMetadata(info);
      this.eventSink.onResult(logBuilder);
   }

   final void recordLatency(zzll event, Object key, long latency, LatencyContext context) {
      if (!this.pendingLatencies.containsKey(event)) {
         this.pendingLatencies.put(event, zzy.q());
      }

      LatencyMultimap latencies = (LatencyMultimap) this.pendingLatencies.get(event);
      latencies.put(key, latency);
      long now = SystemClock.elapsedRealtime();
      // When throttled, the new sample stays buffered and is reported with the next flush.
      if (!this.shouldLog(event, now, 30L)) {
         return;
      }

      this.lastLogTimes.put(event, now);

      for (Object latencyKey : latencies.keySet()) {
         List list = new ArrayList<>(latencies.get(latencyKey));
         Collections.sort(list);
         LatencyStatsBuilder statsBuilder = new LatencyStatsBuilder();
         long total = 0L;

         for (Long value : (List<Long>) list) {
            total += value;
         }

         // The mean uses integer division: samples 3, 5 and 10 give 18 / 3 = 6, and the median
         // index ceil(1.5) - 1 = 1 gives 5.
         statsBuilder.setMean(total / list.size());
         statsBuilder.setMax(percentile(list, 100.0D));
         statsBuilder.setP75(percentile(list, 75.0D));
         statsBuilder.setMedian(percentile(list, 50.0D));
         statsBuilder.setP25(percentile(list, 25.0D));
         statsBuilder.setMin(percentile(list, 0.0D));
         LatencyStats stats = statsBuilder.build();
         int count = list.size();
         LatencyKey typedKey = (LatencyKey) latencyKey;
         LatencyEvent latencyEvent = new LatencyEvent();
         latencyEvent.setModelInfo(zzlj.TYPE_THICK);
         LatencyRecordBuilder recordBuilder = new LatencyRecordBuilder();
         recordBuilder.setCount(count);
         recordBuilder.setKey(typedKey);
         recordBuilder.setStats(stats);
         latencyEvent.setClassifierOptions(recordBuilder.build());
         // One log is sent per key, each with that key's sample count and sorted-sample
         // statistics.
         this.logAsync(ProtoLogBuilder.forDefaultSource(latencyEvent), event, this.resolveModuleInfo());
      }

      // Removing the event clears all of its keys, so the next window starts with a fresh
      // multimap.
      this.pendingLatencies.remove(event);
   }

   public final void log(ProtoLogBuilder logBuilder, zzll event) {
      // Not throttled; every call is sent.
      this.logAsync(logBuilder, event, this.resolveModuleInfo());
   }

   public final void logAsync(ProtoLogBuilder logBuilder, zzll event, String moduleInfo) {
      com.google.mlkit.common.sdkinternal.b.d().execute(new LogTask(this, logBuilder, event, moduleInfo, null));
   }

   public final void logThrottled(com.google.mlkit.vision.objects.defaults.internal.c result, zzll event) {
      long now = SystemClock.elapsedRealtime();
      // Shares the 30-second window with recordLatency for the same event, so a recent latency
      // flush also suppresses this log.
      if (!this.shouldLog(event, now, 30L)) {
         return;
      }

      this.lastLogTimes.put(event, now);
      this.logAsync(result.a(), event, this.resolveModuleInfo());
   }
}
