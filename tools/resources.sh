#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources), run by exec-maven-plugin.
# Needs Debian's aapt and android-framework-res (API 29). It unpacks every AAR that
# maven-dependency-plugin copied to target/aar-files, puts classes.jar (and libs/*.jar) into target/classes, so javac and
# surefire both see them, and rewrites a copy of its res/ for aapt 1. Then one aapt call builds the
# app's and the libraries' resources: R.java for the app and each library package, and the resource
# package that Robolectric loads through com/android/tools/test_config.properties. The AARs that
# Robolectric itself needs (androidx.test) are unpacked into target/test-classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
gen=$t/generated-sources/aapt
rm -rf "$t/aars" "$t/aar-res" "$gen"
mkdir -p "$t/aars" "$t/aar-res" "$gen" "$t/classes/com/android/tools"
for file in "$t"/aar-files/*.aar; do
  unzip -qo "$file" -d "$t/aars/$(basename "$file" .aar)"
done

res_args=()
packages=()
for aar in "$t"/aars/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$t/classes"; fi
  for jar in "$aar"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  # androidx.lifecycle.runtime keeps the R.java that the sources hold.
  if [ -s "$aar/R.txt" ] && [ "$package" != androidx.lifecycle.runtime ]; then packages+=("$package"); fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$t/aar-res/$name"
    # aapt 1 reads neither <id .../>, attributes newer than API 29, nor a format on android: attrs.
    find "$t/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"\s*\/>/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res_args+=(-S "$t/aar-res/$name")
  fi
done

# Robolectric's own AARs (androidx.test) go on the test classpath only.
mkdir -p "$t/test-classes"
for file in "$t"/test-aar-files/*.aar; do
  unzip -p "$file" classes.jar > "$t/test-aar.jar" && unzip -qo "$t/test-aar.jar" -d "$t/test-classes"
done
rm -f "$t/test-aar.jar"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$t/resources.ap_" --extra-packages "$extra"

base=$(pwd)
cat > "$t/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.evvalor.phototouchpass
PROPS
