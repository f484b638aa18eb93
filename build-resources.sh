#!/usr/bin/env bash
# Build step (called by Maven in generate-sources): unpacks the libraries' AARs, puts their classes
# into the class output, and makes R and the binary resources (resources.ap_) with Debian's aapt from
# the app's res/ and each AAR's res/ and assets/. Robolectric finds the .ap_ through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
out=${1:-target}
rm -rf "$out/aar" "$out/assets"
mkdir -p "$out/aar" "$out/assets" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for a in "$out"/aars/*.aar; do
    d="$out/aar/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
    done
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    [ -d "$d/assets" ] && cp -r "$d/assets/." "$out/assets/"
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$out/assets" \
    -J "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"
echo "android_resource_apk=$(cd "$out" && pwd)/resources.ap_" > "$out/test-classes/com/android/tools/test_config.properties"
