#!/usr/bin/env bash
# Android resource + AAR step for a Maven build without the Android SDK.
# Run by maven-antrun-plugin in generate-sources, after maven-dependency-plugin copied the AARs.
# Needs bash, unzip, sed, awk and Debian's aapt (v1).
#   $1 target dir   $2 app package (R package)   $3 the android-all jar (its android.R gives the API 30..35 ids)
# Does:
#   1. unzips every AAR; its classes.jar and libs/*.jar go into target/classes (test-only AARs: target/test-classes)
#   2. copies app + library res, filtering what aapt v1 (API 29 tool) rejects in aapt2-era res
#   3. aapt v1 links it all: resources apk + R.java (app package) + R.txt
#   4. writes R.java for each library package from the library's own R.txt with the final ids
#   5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
T=$1; PKG=$2; AA=$3
FW=/usr/share/android-framework-res/framework-res.apk
SRC=$(cd "$(dirname "$0")/../src/main" && pwd)
A=$T/android
# target/classes holds the libraries' classes (the one class path entry kotlinc, kapt, javac and surefire share).
# Start it afresh every build: kapt sees target/classes, and must not see the app's classes from a previous build
# (Dagger skips writing a *_MembersInjector it finds there, and javac has deleted it by then).
rm -rf "$A" "$T/classes"; mkdir -p "$A/aar" "$A/res" "$A/gen" "$A/r-src" "$T/classes" "$T/test-classes/com/android/tools"

# -- 1. AARs -------------------------------------------------------------------------------
unpack() { # $1 dir of .aar files, $2 where classes go
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    local d=$A/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi   # keep META-INF/*.kotlin_module: kotlinc needs them
    done
    [ "$2" = "$T/classes" ] && echo "$d" >> "$A/main-aars.txt"
  done
  return 0
}
unpack "$T/aar-files/main" "$T/classes"
unpack "$T/aar-files/test" "$T/test-classes"

# -- 2. res, filtered for aapt v1 ------------------------------------------------------------
filter_res() { # in place, on a copy
  local res=$1 m
  # <macro> (aapt2 only, Material 1.6+): inline @macro/NAME, drop the definitions
  m=$(cat "$res"/values*/*.xml 2>/dev/null | sed -n 's|.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s\|@macro/\1\\b\|\2\|g|p' || true)
  if [ -n "$m" ]; then
    echo "$m" > "$res.macros.sed"
    grep -rl '@macro/' "$res" | xargs -r sed -i -f "$res.macros.sed"
    find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i '/<macro name=/d'
  fi
  # <id name="x"/> -> <item type="id" .../>; no format= on android: attrs in <declare-styleable>;
  # <dimen>30%</dimen> -> <item type="dimen">30%</item>
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i \
    -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:\([^"]*\)"\s*/>|<attr name="android:\1"/>|g' \
    -e 's|<dimen name="\([^"]*\)">\([^<]*%\)</dimen>|<item name="\1" type="dimen">\2</item>|g' \
    -e 's|<dimen name="\([^"]*\)">\([0-9.]*\)</dimen>|<item name="\1" type="dimen" format="float">\2</item>|g'
  # @id/ used in one layout before another layout declares it with @+id/: aapt v1 wants @+id/
  find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i 's|"@id/|"@+id/|g'
}
cp -r "$SRC/res" "$A/res/app"; filter_res "$A/res/app"
S=(-S "$A/res/app")
while read -r d; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$A/res/$n"; filter_res "$A/res/$n"; S+=(-S "$A/res/$n"); fi
done < "$A/main-aars.txt"

# assets: the libraries', then the app's on top
mkdir -p "$A/assets"
while read -r d; do if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$A/assets/"; fi; done < "$A/main-aars.txt"
if [ -d "$SRC/assets" ]; then cp -r "$SRC/assets/." "$A/assets/"; fi
ASSETS=(); if [ -n "$(ls -A "$A/assets")" ]; then ASSETS=(-A "$A/assets"); fi

# -- 3. aapt v1 ------------------------------------------------------------------------------
# Several -S: the first (the app) wins where names clash (checked); --auto-add-overlay lets the others add names.
# -I: Debian's framework-res.apk (API 29), plus an overlay that declares the framework resources of API 30..35
# at their real ids (aapt v1 cannot read android-all's resources.arsc).
bash "$(dirname "$0")/framework-overlay.sh" "$AA" "$A/framework-overlay.apk" > /dev/null
aapt package -f -m --auto-add-overlay \
  -M "$SRC/AndroidManifest.xml" "${S[@]}" ${ASSETS[@]+"${ASSETS[@]}"} -I "$FW" -I "$A/framework-overlay.apk" \
  -J "$A/gen" --output-text-symbols "$A" -F "$A/resources.ap_" 2> "$A/aapt.log" \
  || { grep -v '^ResourceType W' "$A/aapt.log" >&2; exit 1; }
mkdir -p "$A/r-src/${PKG//.//}"; mv "$A/gen/${PKG//.//}/R.java" "$A/r-src/${PKG//.//}/R.java"
# the app's other R packages (build/r-packages.txt): the same R, under their package
grep -v '^#' "$(dirname "$0")/r-packages.txt" | while read -r p; do
  [ -n "$p" ] || continue
  mkdir -p "$A/r-src/${p//.//}"
  sed "s/^package ${PKG//./\\.};/package $p;/" "$A/r-src/${PKG//.//}/R.java" > "$A/r-src/${p//.//}/R.java"
done

# -- 4. one R class per library package, from its R.txt, with the ids aapt gave -------------
while read -r d; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] || continue
  mkdir -p "$A/r-src/${p//.//}"
  awk -v pkg="$p" -v out="$A/r-src/${p//.//}/R.java" '
    NR==FNR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k]=v; next }
    { k=$2" "$3; if (!(k in seen)) { seen[k]=1; if (!(($2) in types)) { types[$2]=1; order[++n]=$2 }
        v=(k in val) ? val[k] : ($1=="int[]" ? "{ }" : "0"); if (!(k in val)) miss++
        body[$2]=body[$2] "    public static final " $1 " " $3 " = " v ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n", pkg > out
          for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]] > out
          printf "}\n" > out
          if (miss) printf "warning: %s: %d symbols of R.txt not in the linked resources (set to 0)\n", pkg, miss > "/dev/stderr" }
  ' "$A/R.txt" "$d/R.txt"
done < "$A/main-aars.txt"

# developer builds (build/dev): R ids not inlined, so that a resource change needs only R recompiled
if [ -n "${DEV_R:-}" ]; then find "$A/r-src" -name R.java ! -path "*/com/appsflyer/*" -exec sed -i 's/ static final int / static int /' {} +; fi

# -- 5. Robolectric: binary resources from our apk ------------------------------------------
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$SRC/AndroidManifest.xml
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
echo "android-res: $(wc -l < "$A/main-aars.txt") AARs, $(find "$A/r-src" -name R.java | wc -l) R classes, $(stat -c %s "$A/resources.ap_") bytes of resources"
