#!/usr/bin/env bash
# Build helper, run by Maven: usage aars.sh <class path of AARs> <classes folder> [aapt]
# Unpacks each AAR under target/aar and its jars' classes into the classes folder, since Maven puts
# no AAR on a class path. With "aapt", compiles the manifest and the resources (src/main/res first,
# then the AARs') into target/resources.ap_ and generates R for the app and the AARs' packages.
set -euo pipefail
classes=$PWD/$2
mkdir -p "$classes"
res=()
packages=()
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
    group=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")
    dir=$PWD/target/aar/$group-$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then (cd "$classes" && jar xf "$jar"); fi
    done
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
    fi
done
if [ "${3:-}" = aapt ]; then
    mkdir -p target/generated-sources/r
    aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
        -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
        --extra-packages "$(IFS=:; echo "${packages[*]}")" \
        -J target/generated-sources/r -F target/resources.ap_
fi
