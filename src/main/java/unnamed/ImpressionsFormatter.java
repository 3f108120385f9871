/*
 * Turns a flat list of KeyImpression into JSON grouped by feature. Each feature name becomes one
 * TestImpressions, and its impressions keep their input order.
 */
package unnamed;

import io.split.android.client.dtos.KeyImpression;
import io.split.android.client.dtos.TestImpressions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImpressionsFormatter implements ValueFormatter<List<KeyImpression>> {
  private List<TestImpressions> groupByFeature(List<KeyImpression> impressions) {
    // A HashMap, so the groups in the output are not in input order.
    Map<String, List<KeyImpression>> impressionsMap = new HashMap<>();
    for (KeyImpression keyImpression : impressions) {
      List<KeyImpression> impressionList = impressionsMap.get(keyImpression.feature);
      if (impressionList == null) {
        // The first impression of a feature starts a new list. Later ones reuse that list, and put
        // stores the same list again.
        impressionList = new ArrayList<>();
      }
      impressionList.add(keyImpression);
      impressionsMap.put(keyImpression.feature, impressionList);
    }
    // For features a, b, a the result has two groups: a with two impressions and b with one.
    List<TestImpressions> testImpressions = new ArrayList<>();
    for (Map.Entry<String, List<KeyImpression>> entry : impressionsMap.entrySet()) {
      TestImpressions testImpression = new TestImpressions();
      testImpression.testName = entry.getKey();
      testImpression.keyImpressions = entry.getValue();
      testImpressions.add(testImpression);
    }
    return testImpressions;
  }

  @Override
  public String format(List<KeyImpression> impressions) {
    return JsonUtils.toJson(groupByFeature(impressions));
  }
}
