#!/usr/bin/env bash
# The Android resource step of the Maven build (run by exec-maven-plugin in generate-sources):
# puts each unpacked aar's classes into target/classes, turns AndroidManifest.xml, src/main/res and the
# aars' res/ into R (the app's and each library's) and the resource package Robolectric loads, and writes
# com/android/tools/test_config.properties that points Robolectric at them.
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  (apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res) >/dev/null
fi
T="${1:-$PWD/target}"
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for file in "$T"/aars/*.aar; do
  aar="${file%.aar}"
  if [ ! -d "$aar" ]; then
    unzip -o -q "$file" -d "$aar"
    # this aapt knows ids only as <item type="id">
    [ ! -d "$aar/res" ] || find "$aar/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
  fi
  [ ! -f "$aar/classes.jar" ] || unzip -o -q "$aar/classes.jar" -d "$T/classes"
  for lib in "$aar"/libs/*.jar; do [ ! -f "$lib" ] || unzip -o -q "$lib" -d "$T/classes"; done
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    res+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  --extra-packages "$extra" -I "$FRAMEWORK" -F "$T/app.ap_" -J "$T/generated-sources/r"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=flc.ast
PROPS
