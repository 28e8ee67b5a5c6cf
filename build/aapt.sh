#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class folders, res for aapt) and runs
# Debian's aapt to make R for the app and for each library with resources.
set -euo pipefail
base=$1; target=$2; framework=$3
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
extra=(); resdirs=()
unpack() { # folder of AARs, class folder
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir="$target/aar-unpacked/$(basename "$aar" .aar)"
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$2"
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
            resdirs+=(-S "$dir/res")
            extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
}
unpack "$target/aar" "$target/classes"
unpack "$target/test-aar" "$target/test-classes"
packages=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay ${packages:+--extra-packages "$packages"} \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_"
