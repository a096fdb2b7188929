#!/usr/bin/env bash
# Build step: unpacks the AARs that Maven copied, links the app's resources with Debian's aapt
# (R.java and a resources apk for Robolectric) and puts the AARs' classes on the class path.
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
unpacked="$target/aar"
classes="$target/classes"
mkdir -p "$unpacked" "$classes" "$target/generated-sources/r"

if [ ! -f "$unpacked/.done" ]; then
    for aar in "$aars"/*.aar; do
        name="$(basename "$aar" .aar)"
        rm -rf "$unpacked/$name"
        unzip -q -o "$aar" -d "$unpacked/$name"
        # aapt v1 rejects a format on android: attributes inside declare-styleable
        if [ -d "$unpacked/$name/res" ]; then
            find "$unpacked/$name/res" -path '*values*' -name '*.xml' -print0 |
                xargs -0 -r sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z_]+)"/<attr name="\1"/g; s/(<attr name="android:[A-Za-z_]+")[[:space:]]+format="[^"]*"/\1/g'
        fi
    done
    touch "$unpacked/.done"
fi

# AAR classes (and their libs) go beside the compiled classes so that javac, surefire and the start see them
if [ ! -f "$classes/.aar-classes" ]; then
    for dir in "$unpacked"/*/; do
        for jar in "$dir"classes.jar "$dir"libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$classes"
        done
    done
    touch "$classes/.aar-classes"
fi

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$unpacked"/*/; do
    if [ -d "$dir/res" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra="$(IFS=:; echo "${packages[*]}")"

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$target/resources.ap_"
