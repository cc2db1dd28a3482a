#!/usr/bin/env bash
# Builds what Gradle's Android plugin would: the AARs' classes on the class path (jetified where they are built
# on android.support), the R classes and the resource apk from aapt v1, and Robolectric's test_config.properties.
# Args: app package, extra R packages (colon-separated).
set -euo pipefail
APP_PACKAGE="$1"; EXTRA_PACKAGES="${2:-}"; T="$PWD/target"
FRAMEWORK_RES="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
JETIFY="arouter-api refresh-layout-kernel refresh-footer-classics refresh-drawable-paint ucrop"

jetify() { # $1 aar, rewritten in place
  if [ ! -s "$T/jetifier/classpath" ]; then
    mvn -q -B -f tools/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile="$T/jetifier/classpath"
  fi
  java -cp "$(cat "$T/jetifier/classpath")" tools/jetifier/Jetify.java 2>/dev/null "$1" "$1.tmp"; mv "$1.tmp" "$1"; touch "$1.jetified"
}
unpack_classes() { # $1 aar dir, $2 classes dest
  mkdir -p "$2"
  for a in "$1"/*.aar; do [ -f "$a" ] || continue; d="${a%.aar}/"; n=$(basename "$a")
    for j in $JETIFY; do
      if [[ "$n" == "$j"-[0-9]* ]] && { [ ! -f "$a.jetified" ] || [ "$a" -nt "$a.jetified" ]; }; then jetify "$a"; fi
    done
    if [ ! -f "${d}.unpacked" ] || [ "$a" -nt "${d}.unpacked" ] || [ ! -d "$2/META-INF" ]; then
      rm -rf "$d"; unzip -qo "$a" -d "$d"
      rm -rf "${d}res/values-v31"   # core-splashscreen: attributes that API 29's framework lacks
      if [ -d "${d}res" ]; then   # aapt v1 vs AGP-written resources
        find "${d}res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        find "${d}res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
      for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
      mkdir -p "$2/META-INF"; touch "${d}.unpacked"
    fi
  done; rm -f "$2/META-INF/MANIFEST.MF"; }
unpack_classes "$T/aar/main" "$T/classes"; unpack_classes "$T/aar/test" "$T/test-classes"

aar_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1AndroidManifest.xml" 2>/dev/null | head -1; }
res_args=(-S src/main/res); for d in "$T"/aar/main/*/; do [ -d "${d}res" ] && res_args+=(-S "${d}res"); done
asset_args=(); [ -d src/main/assets ] && asset_args=(-A src/main/assets)
APK="$T/android/resources.ap_"
if [ -f "$APK" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml "${asset_args[@]:1}" "$T/aar/main" -newer "$APK" -print -quit)" ]; then
  echo "aapt: resources up to date"
else
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/android"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" \
    "${res_args[@]}" "${asset_args[@]}" -J "$T/generated-sources/r" \
    ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} --output-text-symbols "$T/android" -F "$APK"
  for d in "$T"/aar/main/*/; do   # lean R per AAR package: its R.txt names, the app's final values
    p=$(aar_package "$d"); [ -n "$p" ] && [ -s "${d}R.txt" ] || continue
    f="$T/generated-sources/r/${p//.//}/R.java"; [ -f "$f" ] && continue; mkdir -p "$(dirname "$f")"
    awk -v pkg="$p" 'FNR==NR { v[$2" "$3]=$0; next }
      ($2" "$3) in v { split(v[$2" "$3], a, " "); val=v[$2" "$3]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
        body[a[2]]=body[a[2]] "    public static final " a[1] " " a[3] " = " val ";\n"; next }
      { miss++ }
      END { printf "package %s;\n\npublic final class R {\n", pkg
        for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
        print "}" }' \
      "$T/android/R.txt" "${d}R.txt" > "$f"
  done
fi
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$APK" "$APP_PACKAGE" > "$T/test-classes/com/android/tools/test_config.properties"
